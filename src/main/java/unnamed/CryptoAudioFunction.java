/*
 * Runs one of many small functions chosen by an integer opcode, each taking a single argument.
 * Opcodes 0 to 8 classify or pass through descriptors and types. Opcodes 9 to 19 handle AES-GCM
 * sealed data: decrypting it, slicing out its IV, ciphertext and tag, and building it. Opcodes 20
 * to 25 export, generate and import encryption keys, and the highest opcodes read a registry and
 * audio playlists. From opcode 9 on, the argument is an Object[] whose slots hold the arguments in
 * order. Every throwable is rethrown unchanged through sneakyThrow, and the only state is the
 * immutable opcode.
 */
package unnamed;

import android.util.Base64;

import expo.modules.audio.AudioPlaylist;
import expo.modules.crypto.aes.enums.DataFormat;
import expo.modules.crypto.aes.enums.KeyEncoding;
import expo.modules.crypto.aes.enums.KeySize;
import expo.modules.crypto.aes.objects.EncryptionKey;
import expo.modules.crypto.aes.objects.SealedData;
import expo.modules.crypto.aes.records.CiphertextOptions;
import expo.modules.crypto.aes.records.DecryptOptions;
import expo.modules.crypto.aes.records.SealedDataConfig;
import expo.modules.kotlin.types.Either;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CryptoAudioFunction implements Function1, SequenceLambdas {
   public static final CryptoAudioFunction parameterKindChecker;
   public static final CryptoAudioFunction elementHolderIdentity;
   public static final CryptoAudioFunction valueHolderIdentity;
   public static final CryptoAudioFunction callableIdentity;
   public static final CryptoAudioFunction isNotConstructor;
   public static final CryptoAudioFunction typeParametersOf;
   public static final CryptoAudioFunction isAliasTypeParameter;
   public static final CryptoAudioFunction isAliasOrTypeParameter;
   /**
    * Selects the branch that invoke runs. It is fixed at construction, and the instance holds no
    * other state. The static instances cover opcodes 0 to 7, so higher opcodes need an instance
    * built through a constructor.
    */
   public final int opcode;

   static {
      parameterKindChecker = new CryptoAudioFunction(0);
      elementHolderIdentity = new CryptoAudioFunction(1);
      valueHolderIdentity = new CryptoAudioFunction(2);
      callableIdentity = new CryptoAudioFunction(3);
      isNotConstructor = new CryptoAudioFunction(4);
      typeParametersOf = new CryptoAudioFunction(5);
      isAliasTypeParameter = new CryptoAudioFunction(6);
      isAliasOrTypeParameter = new CryptoAudioFunction(7);
   }

   public CryptoAudioFunction(int opcode) {
      this.opcode = opcode;
   }

   /**
    * Behaves exactly like the one-argument constructor, since the second argument is discarded.
    */
   public CryptoAudioFunction(int opcode, Object ignored) {
      this.opcode = opcode;
   }

   /**
    * A wrong argument type fails with ClassCastException at the cast. The getClass() calls throw
    * NullPointerException when the argument or a slot is null, before any work is done.
    */
   @Override
   public final Object invoke(Object argument) {
      try {
         int opcode = this.opcode;
         Class byteArrayClass = byte[].class;
         DataFormat format = null;
         Object result = null;
         // flag starts true and is what opcodes 0, 6 and 7 return on their positive paths; only
         // opcode 0 ever clears it.
         boolean flag = true;
         switch (opcode) {
         case 0: {
            // Returns true only when every test passes: the descriptor passes
            // MemberScope.isApplicable, its name is in collectionTypes, it maps to a non-null
            // internal name, and that name yields a ParameterKind. The kind itself is computed,
            // but only whether one was found is returned.
            FunctionDescriptor descriptor = (FunctionDescriptor) argument;
            descriptor.getClass();
            if (MemberScope.isApplicable(descriptor)) {
               int marker = BuiltinsState.marker;
               if (ParameterTypes.collectionTypes.contains(descriptor.getName())) {
                  FunctionDescriptor mapped = SignatureMapper.mapType(descriptor, TypeMappingMode.DEFAULT);
                  if (mapped != null) {
                     String signature = TypeNames.getInternalName(mapped);
                     if (signature != null) {
                        if (ParameterTypes.oneCollectionTypes.contains(signature)) {
                           result = ParameterKind.ONE_COLLECTION_PARAMETER;
                        } else if ((ParameterShape) MapLookup.lookup(ParameterTypes.parameterShapes, signature) == ParameterShape.NULL) {
                           result = ParameterKind.OBJECT_PARAMETER_GENERIC;
                        } else {
                           result = ParameterKind.OBJECT_PARAMETER_NON_GENERIC;
                        }
                     }
                  }
               }
               if (result == null) {
                  flag = false;
               }
            } else {
               flag = false;
            }
            return flag;
         }
         case 1: {
            // Opcodes 1 to 3 check the cast and reject null, then return the argument unchanged.
            ElementHolder holder = (ElementHolder) argument;
            holder.getClass();
            return holder;
         }
         case 2: {
            ValueHolder holder = (ValueHolder) argument;
            holder.getClass();
            return holder;
         }
         case 3: {
            CallableDeclaration callable = (CallableDeclaration) argument;
            callable.getClass();
            return callable;
         }
         case 4: {
            GenericDeclaration declaration = (GenericDeclaration) argument;
            declaration.getClass();
            // True for every declaration except a ConstructorDeclaration.
            return !(declaration instanceof ConstructorDeclaration);
         }
         case 5: {
            GenericDeclaration declaration = (GenericDeclaration) argument;
            declaration.getClass();
            // The cast assumes every declaration reaching this opcode is also a
            // CallableDeclaration, and anything else fails with ClassCastException.
            List typeParameters = ((CallableDeclaration) declaration).getTypeParameters();
            typeParameters.getClass();
            return new TypeList(1, typeParameters);
         }
         case 6: {
            KotlinType type = (KotlinType) argument;
            type.getClass();
            Declaration declaration = type.getConstructor().getDeclarationDescriptor();
            // True only when the declaration is a TypeParameterRef whose owner() is a TypeAliasRef; a null
            // declaration gives false.
            return declaration == null || !(declaration instanceof TypeParameterRef)
                  || !(((TypeParameterRef) declaration).owner() instanceof TypeAliasRef) ? false : flag;
         }
         case 7: {
            KotlinType type = (KotlinType) argument;
            type.getClass();
            Declaration declaration = type.getConstructor().getDeclarationDescriptor();
            // True when the declaration is a TypeAliasRef or a TypeParameterRef, and false when it is null
            // or of any other type.
            return declaration == null
                  || !(declaration instanceof TypeAliasRef) && !(declaration instanceof TypeParameterRef) ? false : flag;
         }
         case 8: {
            ((ArgumentHolder) argument).getClass();
            // Checks only the cast and nullness, so the result is always null.
            return null;
         }
         case 9: {
            Object[] args = (Object[]) argument;
            args.getClass();
            Object first = args[0];
            Object second = args[1];
            // Slot 2 may be null, in which case no additional data is fed and the output format
            // stays null.
            DecryptOptions options = (DecryptOptions) args[2];
            EncryptionKey key = (EncryptionKey) second;
            SealedData data = (SealedData) first;
            SecretKey secretKey = key.secretKey;
            try {
               Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
               // GCMParameterSpec takes the tag length in bits, so a 16-byte tag gives 128.
               int tagBits = data.config.getTagLength() * 8;
               // The IV is copied from the first getIvLength() bytes of combined; with an IV length of
               // 12 that is bytes 0 to 11.
               ByteBuffer ivBuffer = ByteBuffer.wrap(data.combined, 0, data.config.getIvLength());
               ivBuffer.getClass();
               byte[] iv = new byte[ivBuffer.remaining()];
               ivBuffer.get(iv);
               cipher.init(Cipher.DECRYPT_MODE, secretKey, new GCMParameterSpec(tagBits, iv));
               // Additional authenticated data must be supplied before doFinal and must match what
               // was used when encrypting, or tag verification fails.
               if (options != null) {
                  Either additionalData = options.getAdditionalData();
                  if (additionalData != null) {
                     cipher.updateAAD(EitherBytes.toByteArray(additionalData));
                  }
               }
               ByteBuffer ciphertext = data.ciphertext();
               // For decryption getOutputSize may be larger than what doFinal writes, which is why
               // the array is trimmed when the counts differ.
               int outputSize = cipher.getOutputSize(ciphertext.remaining());
               byte[] plaintext = new byte[outputSize];
               int written = cipher.doFinal(ciphertext, ByteBuffer.wrap(plaintext));
               if (written != outputSize) {
                  plaintext = Arrays.copyOf(plaintext, written);
               }
               if (options != null) {
                  format = options.getOutput();
                  result = format;
               }
               return ContentUtils.formatBytes(plaintext, format);
            } catch (Throwable e) {
               // Every failure, including a tag mismatch from doFinal, becomes a CryptoException
               // with the cause kept and its message prefixed.
               String message = StringUtils.join("AES decryption failed: ", e.getMessage());
               throw new CryptoException(message, e);
            }
         }
         case 10: {
            Object[] args = (Object[]) argument;
            args.getClass();
            Object first = args[0];
            CiphertextOptions options = (CiphertextOptions) args[1];
            SealedData data = (SealedData) first;
            // A null options argument is replaced by a default CiphertextOptions before its fields
            // are read.
            if (options == null) {
               options = new CiphertextOptions(false, null, 3, null);
            }
            boolean includeTag = options.component1();
            DataFormat output = options.component2();
            ByteBuffer buffer;
            // With includeTag the buffer comes from ciphertext(). Otherwise the slice skips the IV
            // and drops the trailing tag: 60 bytes with a 12-byte IV and a 16-byte tag give offset
            // 12 and length 32.
            if (includeTag) {
               buffer = data.ciphertext();
            } else {
               byte[] bytes = data.combined;
               SealedDataConfig config = data.config;
               buffer = ByteBuffer.wrap(bytes, config.getIvLength(),
                     data.combined.length - config.getIvLength() - config.getTagLength());
               buffer.getClass();
            }
            // Copies the buffer's remaining bytes into a new array before encoding.
            byte[] out = new byte[buffer.remaining()];
            buffer.get(out);
            return ContentUtils.formatBytes(out, output);
         }
         case 11: {
            Object[] args = (Object[]) argument;
            args.getClass();
            Object first = args[0];
            DataFormat output = (DataFormat) args[1];
            SealedData data = (SealedData) first;
            // Opcode 11 encodes only the leading getIvLength() bytes of combined.
            ByteBuffer buffer = ByteBuffer.wrap(data.combined, 0, data.config.getIvLength());
            buffer.getClass();
            byte[] iv = new byte[buffer.remaining()];
            buffer.get(iv);
            return ContentUtils.formatBytes(iv, output);
         }
         case 12: {
            Object[] args = (Object[]) argument;
            args.getClass();
            Object first = args[0];
            DataFormat output = (DataFormat) args[1];
            SealedData data = (SealedData) first;
            byte[] bytes = data.combined;
            int length = bytes.length;
            SealedDataConfig config = data.config;
            // The slice covers the last getTagLength() bytes, so 60 bytes with a 16-byte tag start
            // the slice at index 44.
            ByteBuffer buffer = ByteBuffer.wrap(bytes, length - config.getTagLength(), config.getTagLength());
            buffer.getClass();
            byte[] tag = new byte[buffer.remaining()];
            buffer.get(tag);
            return ContentUtils.formatBytes(tag, output);
         }
         case 13: {
            Object[] args = (Object[]) argument;
            args.getClass();
            Object first = args[0];
            DataFormat output = (DataFormat) args[1];
            // ByteBuffer.array() returns the wrapped array itself, so formatBytes receives all of
            // combined with no copy.
            ByteBuffer buffer = ByteBuffer.wrap(((SealedData) first).combined);
            buffer.getClass();
            byte[] combined = buffer.array();
            combined.getClass();
            return ContentUtils.formatBytes(combined, output);
         }
         case 14: {
            ((Object[]) argument).getClass();
            // Direct construction always throws, while opcodes 18 and 19 build instances instead.
            throw new JsException("SealedData constructor cannot be used directly", null);
         }
         case 15: {
            Object[] args = (Object[]) argument;
            args.getClass();
            // Opcodes 15 to 17 report the total length of combined, the IV length and the tag length.
            return ((SealedData) args[0]).combined.length;
         }
         case 16: {
            Object[] args = (Object[]) argument;
            args.getClass();
            return ((SealedData) args[0]).config.getIvLength();
         }
         case 17: {
            Object[] args = (Object[]) argument;
            args.getClass();
            return ((SealedData) args[0]).config.getTagLength();
         }
         case 18: {
            Object[] args = (Object[]) argument;
            args.getClass();
            Object first = args[0];
            Object second = args[1];
            // The optional third slot holds either tag bytes (index 0) or a tag length (index 1).
            Either tagOrLength = (Either) args[2];
            Either ciphertextInput = (Either) second;
            byte[] iv = EitherBytes.toByteArray((Either) first);
            byte[] ciphertext = EitherBytes.toByteArray(ciphertextInput);
            if (tagOrLength != null) {
               TypeLogger logger = TypeTokens.logger;
               Class<Integer> intClass = int.class;
               logger.log(intClass);
               if (tagOrLength.is(1)) {
                  logger.log(intClass);
                  // An integer tag length is passed through, and the ciphertext is stored as
                  // given.
                  int tagLength = ((Number) tagOrLength.get(1)).intValue();
                  return new SealedData(tagLength, iv, ciphertext);
               }
            }
            if (tagOrLength != null) {
               TypeLogger logger = TypeTokens.logger;
               logger.log(byteArrayClass);
               if (tagOrLength.is(0)) {
                  logger.log(byteArrayClass);
                  // Appends the separately supplied tag to the ciphertext
                  byte[] tag = (byte[]) tagOrLength.get(0);
                  // As a worked case, 32 ciphertext bytes and a 16-byte tag become a 48-byte
                  // array, and the tag length passed on equals the tag's size.
                  int ciphertextLength = ciphertext.length;
                  int tagLength = tag.length;
                  byte[] combined = Arrays.copyOf(ciphertext, ciphertextLength + tagLength);
                  System.arraycopy(tag, 0, combined, ciphertextLength, tagLength);
                  return new SealedData(tag.length, iv, combined);
               }
            }
            // When the third slot is null, or matches neither index, the tag length defaults to
            // 16.
            return new SealedData(16, iv, ciphertext);
         }
         case 19: {
            Object[] args = (Object[]) argument;
            args.getClass();
            Object first = args[0];
            SealedDataConfig config = (SealedDataConfig) args[1];
            Either input = (Either) first;
            // A null config is replaced with a default SealedDataConfig before the bytes are
            // wrapped.
            SealedDataConfig effectiveConfig = config == null ? new SealedDataConfig(0, 0, 3, null) : config;
            byte[] bytes = EitherBytes.toByteArray(input);
            return new SealedData(effectiveConfig, bytes);
         }
         case 20: {
            Object[] args = (Object[]) argument;
            args.getClass();
            // Returns the key's getEncoded() bytes with no text encoding applied.
            byte[] encoded = ((EncryptionKey) args[0]).secretKey.getEncoded();
            encoded.getClass();
            return encoded;
         }
         case 21: {
            Object[] args = (Object[]) argument;
            args.getClass();
            Object first = args[0];
            KeyEncoding encoding = (KeyEncoding) args[1];
            byte[] encoded = ((EncryptionKey) first).secretKey.getEncoded();
            encoded.getClass();
            encoding.getClass();
            // HEX writes each byte as two lowercase digits. %02x on a Byte treats it as unsigned,
            // so -1 becomes ff and 10 becomes 0a.
            switch (encoding) {
            case HEX: {
               StringBuilder builder = new StringBuilder();
               builder.append("");
               int length = encoded.length;
               int count = 0;
               for (int index = 0; index < length; index++) {
                  byte value = encoded[index];
                  if (++count > 1) {
                     builder.append("");
                  }
                  builder.append(String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(value)}, 1)));
               }
               builder.append("");
               result = builder.toString();
               break;
            }
            case BASE64: {
               // NO_WRAP keeps the Base64 text on one line with no trailing newline.
               result = Base64.encodeToString(encoded, Base64.NO_WRAP);
               result.getClass();
               break;
            }
            default:
               BranchErrors.unexpected();
               break;
            }
            return result;
         }
         case 22: {
            ((Object[]) argument).getClass();
            // Like opcode 14, direct construction always throws.
            throw new JsException("EncryptionKey constructor cannot be used directly", null);
         }
         case 23: {
            Object[] args = (Object[]) argument;
            args.getClass();
            return ((EncryptionKey) args[0]).keySize;
         }
         case 24: {
            Object[] args = (Object[]) argument;
            args.getClass();
            KeySize size = (KeySize) args[0];
            // A null size falls back to KeySize.AES256.
            KeySize effectiveSize = size == null ? KeySize.AES256 : size;
            return new EncryptionKey(effectiveSize);
         }
         case 25: {
            Object[] args = (Object[]) argument;
            args.getClass();
            Object first = args[0];
            KeyEncoding encoding = (KeyEncoding) args[1];
            // Index 0 of the Either holds raw key bytes, which are used as they are. Index 1 holds
            // text, which needs an encoding.
            Either input = (Either) first;
            TypeLogger logger = TypeTokens.logger;
            logger.log(byteArrayClass);
            input.getClass();
            byte[] keyBytes;
            decode: {
               if (input.is(0)) {
                  logger.log(byteArrayClass);
                  keyBytes = (byte[]) input.get(0);
               } else {
                  logger.log(String.class);
                  String text = (String) input.get(1);
                  int branch;
                  if (encoding == null) {
                     branch = -1;
                  } else {
                     branch = WhenMappings.$SwitchMap$expo$modules$crypto$aes$enums$KeyEncoding[encoding.ordinal()];
                  }
                  // A string input without an encoding is rejected with CryptoException.
                  if (branch == -1) {
                     throw new CryptoException("'encoding' argument must be provided for string input");
                  }
                  // Branch 1 decodes Base64, branch 2 decodes hex, and any other value reaches
                  // BranchErrors.unexpected.
                  if (branch != 1) {
                     if (branch != 2) {
                        BranchErrors.unexpected();
                        return result;
                     }
                     // Hex text is lower-cased with Locale.ROOT and a leading 0x is dropped, so
                     // 0xAB12 becomes ab12 and decodes to two bytes.
                     String lower = text.toLowerCase(Locale.ROOT);
                     lower.getClass();
                     String hex = StringUtils.removePrefix(lower, "0x");
                     HexCodec codec = HexCodec.DEFAULT;
                     int[] table = HexDecoder.TABLE;
                     codec.getClass();
                     int length = hex.length();
                     RangeChecks.checkBounds(0, length, hex.length());
                     // An empty string, including a bare 0x, gives an empty key array without
                     // entering any loop.
                     if (length == 0) {
                        keyBytes = new byte[0];
                     } else {
                        BytesFormat bytesFormat = codec.bytesFormat;
                        if (bytesFormat.plainFormat) {
                           if (bytesFormat.simpleLayout) {
                              // The fast path only takes an even digit count. An odd count leaves
                              // keyBytes null, and the general loop below then reports the error.
                              if ((length & 1) == 0) {
                                 int byteCount = length >> 1;
                                 keyBytes = new byte[byteCount];
                                 int position = 0;
                                 for (int index = 0; index < byteCount; index++) {
                                    keyBytes[index] = HexDecoder.decodeByteAt(position, hex);
                                    position += 2;
                                 }
                              } else {
                                 keyBytes = null;
                              }
                           } else {
                              long total = length;
                              int byteCount = (int) (total / 2L);
                              // The same even-length check in long arithmetic, except that the
                              // last byte is decoded after the loop.
                              if (byteCount * 2L == total) {
                                 keyBytes = new byte[byteCount];
                                 int last = byteCount - 1;
                                 int position = 0;
                                 for (int index = 0; index < last; index++) {
                                    keyBytes[index] = HexDecoder.decodeByteAt(position, hex);
                                    position += 2;
                                 }
                                 keyBytes[last] = HexDecoder.decodeByteAt(position, hex);
                              } else {
                                 keyBytes = null;
                              }
                           }
                           // A non-null result skips the general path. A null result means the
                           // fast path did not apply, so control falls through to it.
                           if (keyBytes != null) {
                              break decode;
                           }
                        }
                        // General path: tolerates line breaks and group separators
                        boolean ignoreCase = bytesFormat.ignoreCase;
                        if (length <= 0) {
                           Errors.illegalArgument("Failed requirement.");
                           return result;
                        }
                        long total = length;
                        long lineBreaks = HexDecoder.divide(total, 4294967294L, 1);
                        long remaining = total - 4294967295L * lineBreaks;
                        long groupBreaks = HexDecoder.divide(remaining, 4294967294L, 2);
                        long rest = remaining - 4294967296L * groupBreaks;
                        long pairs = HexDecoder.divide(rest, 2L, 0);
                        // capacity sizes the output buffer from the digit count, and the loop may
                        // write fewer bytes, which is why the buffer is trimmed at the end.
                        int capacity = (int) (groupBreaks * 2147483647L + lineBreaks * 2147483647L + pairs
                              + (rest - 2L * pairs > 0L ? 1 : 0));
                        byte[] buffer = new byte[capacity];
                        int position = 0;
                        int written = 0;
                        int lineCount = 0;
                        int groupCount = 0;
                        // Each pass decodes one two-digit pair. lineCount and groupCount count
                        // pairs, and the separator checks run only when a counter reaches
                        // Integer.MAX_VALUE.
                        while (position < length) {
                           if (lineCount == Integer.MAX_VALUE) {
                              // A line break may be CR LF, a lone CR or a lone LF, and anything
                              // else throws NumberFormatException. Both counters then restart from
                              // zero.
                              if (hex.charAt(position) == '\r') {
                                 int next = position + 1;
                                 if (next < length && hex.charAt(next) == '\n') {
                                    position += 2;
                                 } else {
                                    position = next;
                                 }
                              } else {
                                 if (hex.charAt(position) != '\n') {
                                    String message = StringHelpers.builderOf("Expected a new line at index ", position,
                                          ", but was ").append(hex.charAt(position)).toString();
                                    throw new NumberFormatException(message);
                                 }
                                 position++;
                              }
                              lineCount = 0;
                              groupCount = 0;
                           } else if (groupCount == Integer.MAX_VALUE) {
                              for (int offset = 0; offset < 2; offset++) {
                                 if (!CharMatching.charsEqual("  ".charAt(offset), hex.charAt(position + offset), ignoreCase)) {
                                    int end = 2 + position;
                                    String message = "Expected group separator \"  \" at index " + position
                                          + ", but was "
                                          + hex.substring(position, end <= length ? end : length);
                                    throw new NumberFormatException(message);
                                 }
                              }
                              position += 2;
                              groupCount = 0;
                           }
                           lineCount++;
                           groupCount++;
                           // A lone trailing digit throws. For abc, the pair at index 0 decodes,
                           // and index 2 then fails, reporting c with length 1.
                           if (length - 2 < position) {
                              String message = "Expected exactly 2 hexadecimal digits at index " + position
                                    + ", but was \"" + hex.substring(position, length) + "\" of length "
                                    + (length - position);
                              throw new NumberFormatException(message);
                           }
                           buffer[written] = HexDecoder.decodeByteAt(position, hex);
                           position += 2;
                           written++;
                        }
                        // Returns the buffer itself when it is full, and otherwise a trimmed copy.
                        keyBytes = written == capacity ? buffer : Arrays.copyOf(buffer, written);
                     }
                  } else {
                     // Android's Base64.decode throws IllegalArgumentException on malformed input,
                     // and the outer catch rethrows it unchanged.
                     keyBytes = Base64.decode(text, Base64.NO_WRAP);
                  }
               }
            }
            // Every path that reaches this line has set keyBytes, so requireNonNull only asserts
            // it.
            result = new EncryptionKey(Objects.requireNonNull(keyBytes));
            return result;
         }
         case 26: {
            ((Object[]) argument).getClass();
            Enumeration enumeration = PropertyRegistry.table.keys();
            enumeration.getClass();
            // Collections.list copies the keys into a new ArrayList, so later changes to the table
            // do not alter the returned list.
            ArrayList list = Collections.list(enumeration);
            list.getClass();
            return list;
         }
         case 27: {
            Object[] args = (Object[]) argument;
            args.getClass();
            Object first = args[0];
            double seconds = ((Number) args[1]).doubleValue();
            ((AudioPlaylist) first).player.seekTo((long) (seconds * 1000.0));
            return Unit.INSTANCE;
         }
         case 28: {
            Object[] args = (Object[]) argument;
            args.getClass();
            return ((AudioPlaylist) args[0]).getCurrentIndex().getValue();
         }
         default: {
            Object[] args = (Object[]) argument;
            args.getClass();
            // Opcode 29 and every higher opcode land here.
            return ((AudioPlaylist) args[0]).sources;
         }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * The generic throws T lets the compiler accept rethrowing any Throwable, checked or not.
    * Erasure makes the cast a no-op, so the original exception propagates, and the return type
    * only lets callers write throw.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
