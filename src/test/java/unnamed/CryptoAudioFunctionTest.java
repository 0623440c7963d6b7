/*
 * Drives CryptoAudioFunction, which picks its behaviour from the integer opcode given to its
 * constructor and takes its inputs through invoke. The run helper builds a fresh instance for
 * every call, so the only thing carried from one call to the next is a result passed in as an
 * argument. The tests cover AES key creation, import and export, and sealed-data building, slicing
 * and decryption checked against a JCA AES/GCM cipher. They also cover the static descriptor
 * predicates, the playlist opcodes, the type-token and deferred-value suppliers, and field access
 * through MakeDirectoryOptionsDescriptor.
 */
package unnamed;

import static org.junit.Assert.*;

import android.util.Base64;

import androidx.media3.exoplayer.ExoPlayer;
import org.robolectric.RuntimeEnvironment;

import expo.modules.audio.AudioPlayer;
import expo.modules.audio.AudioPlaylist;
import expo.modules.audio.AudioSource;
import expo.modules.crypto.aes.enums.*;
import expo.modules.crypto.aes.objects.*;
import expo.modules.crypto.aes.records.*;
import expo.modules.filesystem.legacy.MakeDirectoryOptions;
import expo.modules.kotlin.types.Either;

import java.util.*;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric supplies the working android.util.Base64 and the application context that the
 * ExoPlayer builder needs.
 */
@RunWith(RobolectricTestRunner.class)
public class CryptoAudioFunctionTest {

    /**
     * Chained calls such as run(23, run(24, null)) feed one opcode's result straight into the next
     * opcode.
     */
    private static Object run(int opcode, Object... args) {
        return new CryptoAudioFunction(opcode).invoke(args);
    }

    // Bytes or text.
    private static Either input(Object value) {
        // The Either carries the value together with the two allowed classes, byte[] and String,
        // so one helper serves both raw bytes and encoded text.
        return new Either(value, byte[].class, String.class);
    }

    /**
     * NO_WRAP keeps line breaks out of the text, and the assertions need that because opcode 21's
     * Base64 output must equal it exactly.
     */
    private static String base64(byte[] value) {
        return Base64.encodeToString(value, Base64.NO_WRAP);
    }

    @Test
    public void keysAreGeneratedImportedAndExported() {
        // A key made with a null size reports AES256 through opcode 23, while an AES128 key's raw
        // bytes, read through opcode 20, are 16 long.
        assertEquals(KeySize.AES256, run(23, run(24, (Object) null)));
        assertEquals(16, ((byte[]) run(20, run(24, KeySize.AES128))).length);

        byte[] raw = new byte[16];
        raw[0] = -1;
        raw[15] = 10;
        // A null encoding is accepted when the input is raw bytes.
        EncryptionKey key = (EncryptionKey) run(25, input(raw), null);
        // Hex export writes two lowercase digits per byte, so -1 becomes ff, 10 becomes 0a and
        // each zero becomes 00, giving 32 characters for 16 bytes.
        String hex = (String) run(21, key, KeyEncoding.HEX);
        assertEquals("ff00000000000000000000000000000a", hex);
        // Import accepts a 0x prefix and uppercase digits, and round-trips to the same raw bytes.
        assertArrayEquals(raw, (byte[]) run(20, run(25, input("0x" + hex.toUpperCase()), KeyEncoding.HEX)));
        assertEquals(base64(raw), run(21, key, KeyEncoding.BASE64));
        assertArrayEquals(raw, (byte[]) run(20, run(25, input(base64(raw)), KeyEncoding.BASE64)));

        // Odd digits, and a line break in the plain default layout, are not hex.
        assertTrue(assertThrows(NumberFormatException.class, () -> run(25, input("abc"), KeyEncoding.HEX))
                .getMessage().startsWith("Expected exactly 2 hexadecimal digits at index 2"));
        assertThrows(NumberFormatException.class, () -> run(25, input("ab\ncd"), KeyEncoding.HEX));
        // The same hex text given with a null encoding fails with CryptoException, whereas the
        // byte[] form with null succeeds.
        assertThrows(CryptoException.class, () -> run(25, input(hex), null));
        // Opcode 22 with no arguments fails with JsException.
        assertThrows(JsException.class, () -> run(22));
    }

    @Test
    public void sealedDataIsBuiltSlicedAndDecrypted() throws Exception {
        EncryptionKey key = (EncryptionKey) run(24, KeySize.AES256);
        byte[] iv = new byte[12];
        iv[3] = 7;
        byte[] aad = {1, 2, 3};
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, key.secretKey, new GCMParameterSpec(128, iv));
        cipher.updateAAD(aad);
        // Five plaintext bytes plus a 128-bit tag make sealed 21 bytes long, so the ciphertext is
        // bytes 0 to 4 and the tag is bytes 5 to 20.
        byte[] sealed = cipher.doFinal("hello".getBytes());
        byte[] ciphertext = Arrays.copyOf(sealed, 5);
        byte[] tag = Arrays.copyOfRange(sealed, 5, 21);
        // The combined layout is the 12-byte IV followed by the 21 sealed bytes, 33 in all.
        byte[] combined = new byte[33];
        System.arraycopy(iv, 0, combined, 0, 12);
        System.arraycopy(sealed, 0, combined, 12, 21);

        // There are four routes to the same value: an explicit tag, Base64 text with a tag length
        // of 16, the sealed bytes with a null tag, and opcode 19 on the combined bytes.
        List<Object> built = Arrays.asList(
                run(18, input(iv), input(ciphertext), new Either(tag, byte[].class, Integer.class)),
                run(18, input(iv), input(base64(sealed)), new Either(16, byte[].class, Integer.class)),
                run(18, input(iv), input(sealed), null),
                run(19, input(combined), null));
        for (Object data : built) {
            assertArrayEquals(combined, (byte[]) run(13, data, DataFormat.BYTES));
            // Opcodes 15, 16 and 17 report the total, IV and tag sizes, which are 33, 12 and 16
            // for every route.
            assertEquals(Arrays.asList(33, 12, 16), Arrays.asList(run(15, data), run(16, data), run(17, data)));
        }
        // The config's first two values match the 12-byte IV and 16-byte tag used above.
        SealedData data = (SealedData) run(19, input(base64(combined)), new SealedDataConfig(12, 16, 0, null));
        assertEquals(base64(iv), run(11, data, DataFormat.BASE64));
        assertArrayEquals(tag, (byte[]) run(12, data, DataFormat.BYTES));
        assertArrayEquals(ciphertext, (byte[]) run(10, data, null));
        // With true as its first option, the ciphertext output has the tag appended, so it equals
        // the whole sealed array.
        assertEquals(base64(sealed), run(10, data, new CiphertextOptions(true, DataFormat.BASE64, 0, null)));

        // Decryption succeeds only with the same AAD that was given to updateAAD, and that AAD may
        // also arrive as Base64 text.
        assertArrayEquals("hello".getBytes(), (byte[]) run(9, data, key, new DecryptOptions(null, input(aad))));
        assertEquals(base64("hello".getBytes()), run(9, data, key, new DecryptOptions(DataFormat.BASE64, input(base64(aad)))));
        // Byte 32 is the last tag byte, so flipping its low bit makes GCM authentication fail.
        combined[32] ^= 1;
        CryptoException error = assertThrows(CryptoException.class,
                () -> run(9, run(19, input(combined), null), key, new DecryptOptions(null, input(aad))));
        assertTrue(error.getMessage().startsWith("AES decryption failed: "));
    }

    /**
     * Only the name and owner are set, and overriddenDescriptors stays empty unless a test adds to
     * it.
     */
    private static FunctionDescriptor function(String name, String owner) {
        FunctionDescriptor function = new FunctionDescriptor(new NameRef(name), 0);
        function.ownerName = owner;
        return function;
    }

    @Test
    public void descriptorChecks() {
        FunctionDescriptor listContains = function("contains", "kotlin.collections.List");
        // listContains is owned by List and is given Collection.contains as an overridden
        // descriptor before the checks run.
        listContains.overriddenDescriptors.add(function("contains", "kotlin.collections.Collection"));
        assertEquals(true, CryptoAudioFunction.parameterKindChecker.invoke(function("containsAll", "kotlin.collections.Collection")));
        assertEquals(true, CryptoAudioFunction.parameterKindChecker.invoke(listContains));
        assertEquals(false, CryptoAudioFunction.parameterKindChecker.invoke(function("contains", "kotlin.String")));
        // List.get(index: Int) keeps its parameter type in Java.
        assertEquals(false, CryptoAudioFunction.parameterKindChecker.invoke(function("get", "kotlin.collections.List")));

        ElementHolder element = new ElementHolder();
        assertSame(element, CryptoAudioFunction.elementHolderIdentity.invoke(element));
        // The value-holder identity throws on null rather than returning it.
        assertThrows(NullPointerException.class, () -> CryptoAudioFunction.valueHolderIdentity.invoke(null));
        // Opcode 8 returns null for an ArgumentHolder.
        assertNull(new CryptoAudioFunction(8).invoke(new ArgumentHolder()));

        // The constructor has no containing declaration and exactly one type parameter, T.
        ConstructorDeclaration constructor = new ConstructorDeclaration() {
            public GenericDeclaration getContainingDeclaration() {
                return null;
            }

            public List getTypeParameters() {
                return Collections.singletonList("T");
            }
        };
        ClassSymbol owner = new ClassSymbol(null, ClassKind.CLASS, false, Collections.emptyList());
        assertSame(constructor, CryptoAudioFunction.callableIdentity.invoke(constructor));
        // The constructor is the only value for which isNotConstructor is false, and its type
        // parameters yield exactly T.
        assertEquals(false, CryptoAudioFunction.isNotConstructor.invoke(constructor));
        assertEquals(true, CryptoAudioFunction.isNotConstructor.invoke(owner));
        Iterator<?> typeParameters = ((Iterable<?>) CryptoAudioFunction.typeParametersOf.invoke(constructor)).iterator();
        assertEquals("T", typeParameters.next());
        assertFalse(typeParameters.hasNext());

        // Opcode 6 finds a type alias's parameter, opcode 7 an alias or any type parameter.
        TypeAliasRef alias = new TypeAliasRef(new NameRef("L"));
        List<KotlinType> types = Arrays.asList(
                new TypeParameterRef(alias, new NameRef("T"), null, Collections.emptyList()).getDefaultType(),
                new TypeParameterRef(owner, new NameRef("T"), null, Collections.emptyList()).getDefaultType(),
                new PlainType(alias.constructor, Collections.emptyList(), false, new TypeSet(), null),
                new PlainType(owner.getTypeSet(), Collections.emptyList(), false, new TypeSet(), null));
        // Index 0 passes both checks, indexes 1 and 2 pass only the second, and index 3 passes
        // neither.
        for (int index = 0; index < types.size(); index++) {
            assertEquals(index == 0, CryptoAudioFunction.isAliasTypeParameter.invoke(types.get(index)));
            assertEquals(index < 3, CryptoAudioFunction.isAliasOrTypeParameter.invoke(types.get(index)));
        }
    }

    @Test
    public void registryAudioAndSupplierAccessors() {
        // table is static, so every PropertyRegistry instance sees the entries put here.
        PropertyRegistry.table.put("rate", 1.5);
        assertTrue(((List<?>) run(26)).contains("rate"));

        ExoPlayer player = new ExoPlayer.Builder(RuntimeEnvironment.getApplication()).build();
        List<AudioSource> sources = Collections.singletonList(new AudioSource());
        AudioPlaylist playlist = new AudioPlaylist(player, sources);
        // Opcode 27 takes seconds and returns Unit, so 2.5 moves the player to 2500 ms.
        assertSame(Unit.INSTANCE, run(27, playlist, 2.5));
        assertEquals(2500, player.getCurrentPosition());
        assertEquals(0, run(28, playlist));
        // Opcode 29 hands back the very list the playlist was built with.
        assertSame(sources, run(29, playlist));
        player.release();

        assertEquals(Reflection.typeOf(AudioPlayer.class), TypeTokenSupplier.audioPlayerSeekTypeToken.invoke());
        // The recording-options token is nullable, and opcode 30 gives the String type.
        assertTrue(((KType) TypeTokenSupplier.recordingOptionsListTypeToken.invoke()).isMarkedNullable());
        assertEquals(Reflection.typeOf(String.class), new TypeTokenSupplier(30).invoke());
        PropertyRegistry registry = new PropertyRegistry();
        PropertyRegistry.table.put("first", "a");
        PropertyRegistry.table.put("second", "b");
        RegisteredAudioSource source = new RegisteredAudioSource(registry, "first", "second");
        // Index 0 wraps the source itself, while 1 and 2 read the registry values under its first
        // and second keys.
        assertSame(source, ((AudioSourceWrapper) new DeferredValueSupplier(source, 0).invoke()).source);
        assertEquals("a", new DeferredValueSupplier(source, 1).invoke());
        assertEquals("b", new DeferredValueSupplier(source, 2).invoke());
    }

    @Test
    public void recordFieldsAreReadAndWrittenThroughTheDescriptor() {
        MakeDirectoryOptions options = new MakeDirectoryOptions();
        FieldDescriptor field = MakeDirectoryOptionsDescriptor.descriptor.fields[0];
        assertEquals("intermediates", field.name);
        // setField takes the target first and getField takes the index first, and the asserts
        // below use both orders.
        field.accessor.setField(options, field.index, true);
        assertTrue(options.intermediates);
        assertEquals(true, field.accessor.getField(field.index, options));
        // Index 1 is out of range for both accessors because the descriptor holds a single field.
        assertThrows(IndexOutOfBoundsException.class, () -> new MakeDirectoryOptionsDescriptor().getField(1, options));
        assertThrows(IndexOutOfBoundsException.class, () -> new MakeDirectoryOptionsDescriptor().setField(options, 1, false));
    }
}
