/*
 * Supplies type tokens on demand. Each shared instance carries an opcode, and invoke maps it to a
 * TypeTokens result for one Java type. Types that may be null use nullableTypeOf, and the rest use
 * typeOf. The instances hold nothing but the opcode and cache nothing, so every call asks
 * TypeTokens again.
 */
package unnamed;

import expo.modules.audio.AudioLockScreenOptions;
import expo.modules.audio.AudioPlayer;
import expo.modules.audio.AudioRecorder;
import expo.modules.audio.AudioSource;
import expo.modules.audio.Metadata;
import expo.modules.audio.RecordingOptions;

public final class TypeTokenSupplier implements ValueSupplier {
   public static final TypeTokenSupplier doubleTypeToken;
   public static final TypeTokenSupplier booleanBoxedTypeToken;
   public static final TypeTokenSupplier metadataTypeToken;
   public static final TypeTokenSupplier lockScreenOptionsTypeToken;
   public static final TypeTokenSupplier audioPlayerTypeToken;
   public static final TypeTokenSupplier metadataArgTypeToken;
   public static final TypeTokenSupplier audioPlayerArgTypeToken;
   public static final TypeTokenSupplier audioPlayerFlagTypeToken;
   public static final TypeTokenSupplier booleanPrimitiveTypeToken;
   public static final TypeTokenSupplier audioPlayerSeekTypeToken;
   public static final TypeTokenSupplier audioPlayerVolumeTypeToken;
   public static final TypeTokenSupplier floatTypeToken;
   public static final TypeTokenSupplier audioPlayerRateTypeToken;
   public static final TypeTokenSupplier audioPlayerLoopTypeToken;
   public static final TypeTokenSupplier audioPlayerMuteTypeToken;
   public static final TypeTokenSupplier audioSourceTypeToken;
   public static final TypeTokenSupplier audioPlayerPositionTypeToken;
   public static final TypeTokenSupplier booleanArgTypeToken;
   public static final TypeTokenSupplier booleanResultTypeToken;
   public static final TypeTokenSupplier boxedBooleanResultTypeToken;
   public static final TypeTokenSupplier booleanStateTypeToken;
   public static final TypeTokenSupplier boxedFloatTypeToken;
   public static final TypeTokenSupplier audioRecorderTypeToken;
   public static final TypeTokenSupplier audioRecorderStateTypeToken;
   public static final TypeTokenSupplier recordingOptionsTypeToken;
   public static final TypeTokenSupplier audioRecorderStartTypeToken;
   public static final TypeTokenSupplier recordingOptionsListTypeToken;
   public static final TypeTokenSupplier audioRecorderStopTypeToken;
   public static final TypeTokenSupplier audioRecorderPauseTypeToken;
   public static final TypeTokenSupplier stringTypeToken;
   /**
    * Chooses the case in invoke. Values 0 to 29 match the static instances, and any other value
    * falls to the String case.
    */
   public final int opcode;

   static {
      doubleTypeToken = new TypeTokenSupplier(0);
      booleanBoxedTypeToken = new TypeTokenSupplier(1);
      metadataTypeToken = new TypeTokenSupplier(2);
      lockScreenOptionsTypeToken = new TypeTokenSupplier(3);
      audioPlayerTypeToken = new TypeTokenSupplier(4);
      metadataArgTypeToken = new TypeTokenSupplier(5);
      audioPlayerArgTypeToken = new TypeTokenSupplier(6);
      audioPlayerFlagTypeToken = new TypeTokenSupplier(7);
      booleanPrimitiveTypeToken = new TypeTokenSupplier(8);
      audioPlayerSeekTypeToken = new TypeTokenSupplier(9);
      audioPlayerVolumeTypeToken = new TypeTokenSupplier(10);
      floatTypeToken = new TypeTokenSupplier(11);
      audioPlayerRateTypeToken = new TypeTokenSupplier(12);
      audioPlayerLoopTypeToken = new TypeTokenSupplier(13);
      audioPlayerMuteTypeToken = new TypeTokenSupplier(14);
      audioSourceTypeToken = new TypeTokenSupplier(15);
      audioPlayerPositionTypeToken = new TypeTokenSupplier(16);
      booleanArgTypeToken = new TypeTokenSupplier(17);
      booleanResultTypeToken = new TypeTokenSupplier(18);
      boxedBooleanResultTypeToken = new TypeTokenSupplier(19);
      booleanStateTypeToken = new TypeTokenSupplier(20);
      boxedFloatTypeToken = new TypeTokenSupplier(21);
      audioRecorderTypeToken = new TypeTokenSupplier(22);
      audioRecorderStateTypeToken = new TypeTokenSupplier(23);
      recordingOptionsTypeToken = new TypeTokenSupplier(24);
      audioRecorderStartTypeToken = new TypeTokenSupplier(25);
      recordingOptionsListTypeToken = new TypeTokenSupplier(26);
      audioRecorderStopTypeToken = new TypeTokenSupplier(27);
      audioRecorderPauseTypeToken = new TypeTokenSupplier(28);
      stringTypeToken = new TypeTokenSupplier(29);
   }

   public TypeTokenSupplier(int opcode) {
      this.opcode = opcode;
   }

   /**
    * Many opcodes share a result. Opcodes 4, 6, 7, 9, 10, 12, 13, 14 and 16 all return the
    * non-null AudioPlayer token, and 22, 23, 25, 27 and 28 return the AudioRecorder token, so
    * choosing between them changes only which instance is used.
    */
   @Override
   public final Object invoke() {
      switch (this.opcode) {
      case 0:
         return TypeTokens.typeOf(double.class);
      case 1:
         // This is the nullable boxed Boolean, unlike opcodes 8, 17, 18 and 20, which give the
         // non-null primitive boolean.
         return TypeTokens.nullableTypeOf(Boolean.class);
      case 2:
         // Opcode 2 allows null Metadata, while opcode 5 requires a value.
         return TypeTokens.nullableTypeOf(Metadata.class);
      case 3:
         return TypeTokens.nullableTypeOf(AudioLockScreenOptions.class);
      case 4:
         return TypeTokens.typeOf(AudioPlayer.class);
      case 5:
         return TypeTokens.typeOf(Metadata.class);
      case 6:
         return TypeTokens.typeOf(AudioPlayer.class);
      case 7:
         return TypeTokens.typeOf(AudioPlayer.class);
      case 8:
         return TypeTokens.typeOf(boolean.class);
      case 9:
         return TypeTokens.typeOf(AudioPlayer.class);
      case 10:
         return TypeTokens.typeOf(AudioPlayer.class);
      case 11:
         // Primitive float, while opcode 21 gives the nullable boxed Float.
         return TypeTokens.typeOf(float.class);
      case 12:
         return TypeTokens.typeOf(AudioPlayer.class);
      case 13:
         return TypeTokens.typeOf(AudioPlayer.class);
      case 14:
         return TypeTokens.typeOf(AudioPlayer.class);
      case 15:
         // AudioSource is nullable here, as are Metadata in opcode 2, AudioLockScreenOptions in
         // opcode 3 and RecordingOptions in opcode 26.
         return TypeTokens.nullableTypeOf(AudioSource.class);
      case 16:
         return TypeTokens.typeOf(AudioPlayer.class);
      case 17:
         return TypeTokens.typeOf(boolean.class);
      case 18:
         return TypeTokens.typeOf(boolean.class);
      case 19:
         return TypeTokens.nullableTypeOf(Boolean.class);
      case 20:
         return TypeTokens.typeOf(boolean.class);
      case 21:
         return TypeTokens.nullableTypeOf(Float.class);
      case 22:
         return TypeTokens.typeOf(AudioRecorder.class);
      case 23:
         return TypeTokens.typeOf(AudioRecorder.class);
      case 24:
         // Opcode 24 requires RecordingOptions, while opcode 26 allows null.
         return TypeTokens.typeOf(RecordingOptions.class);
      case 25:
         return TypeTokens.typeOf(AudioRecorder.class);
      case 26:
         return TypeTokens.nullableTypeOf(RecordingOptions.class);
      case 27:
         return TypeTokens.typeOf(AudioRecorder.class);
      case 28:
         return TypeTokens.typeOf(AudioRecorder.class);
      default:
         // Covers opcode 29, used by stringTypeToken, and any opcode outside 0 to 28.
         return TypeTokens.typeOf(String.class);
      }
   }
}
