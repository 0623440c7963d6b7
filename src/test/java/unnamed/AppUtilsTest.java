/*
 * Exercises the static helpers in AppUtils, one area per test: network events, focus geometry,
 * stream readers, parcel copying, walks over a small Kotlin declaration and type model built here,
 * caller frames and contexts, text formatting, and device settings. Inputs are assembled by hand;
 * parameter, argument and type build the type model, and decodeLevelWith fills Robolectric's codec
 * list. Static state that tests could share, the inspector's report list and the scheduler
 * logger's filter, is reset before or after use.
 */
package unnamed;

import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Rect;
import android.media.MediaCodecInfo.CodecCapabilities;
import android.media.MediaFormat;
import android.os.*;

import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

import com.facebook.react.bridge.*;
import com.facebook.react.modules.network.InspectorNetworkReporter;

import java.io.*;
import java.lang.annotation.Annotation;
import java.math.BigInteger;
import java.net.*;
import java.nio.ByteBuffer;
import java.util.*;
import java.util.logging.Level;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    @Test
    public void networkEventsGoToTheInspectorAndToJavaScript() {
        ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        List<Object> events = new ArrayList<>();
        // Each event adds its name and then its payload's list, so events alternates names and
        // payloads.
        context.addDeviceEventListener((name, data) -> events.addAll(asList(name, ((ReadableArray) data).toArrayList())));
        // reports is static, so entries left by other tests are cleared first.
        InspectorNetworkReporter.reports.clear();
        WritableMap data = Arguments.createMap();
        AppUtils.emitNetworkFailure(context, 1, "r1", "timeout", new SocketTimeoutException());
        AppUtils.emitNetworkFailure(context, 2, "r2", "refused", new ConnectException());
        AppUtils.emitNetworkEnd(context, 3, "r3", 30L);
        // The two bytes {1, 2} reach the inspector base64-encoded as AQI= with a true flag, while
        // the text body below is stored as given with false.
        AppUtils.emitResponseBody(context, 4, "r4", data, new byte[] {1, 2});
        // With a null context the body still reaches the inspector, but no JavaScript event is
        // emitted for it.
        AppUtils.emitResponseBodyText(null, 5, "r5", "text", "utf8");
        AppUtils.emitNetworkResponseStart(context, 6, "r6", null, 200, Collections.singletonMap("Accept", "a"), 60L);
        // The null argument to the response start appears as an empty field in its report.
        assertEquals("[[reportRequestFailed, r1, false], [reportRequestFailed, r2, false], [reportResponseEnd, r3, 30], "
                + "[maybeStoreResponseBody, r4, AQI=, true], [maybeStoreResponseBody, r5, text, false], "
                + "[reportResponseStart, r6, , 200, {Accept=a}, 60]]", InspectorNetworkReporter.reports.toString());
        // Only the socket-timeout failure carries an extra true; the ninth entry is the
        // response-start name, whose payload holds a WritableMap and is checked separately.
        assertEquals("[didCompleteNetworkResponse, [1, timeout, true], didCompleteNetworkResponse, [2, refused], didCompleteNetworkResponse, "
                + "[3, null], didReceiveNetworkData, [4, " + data + "], didReceiveNetworkResponse]", events.subList(0, 9).toString());
        List<Object> start = (List<Object>) events.get(9);
        assertEquals("[6, 200, {Accept=a}, null]", asList(start.get(0), start.get(1), ((WritableMap) start.get(2)).toHashMap(), start.get(3)).toString());
    }

    @Test
    public void focusGeometryInEachDirection() {
        Rect source = new Rect(100, 100, 200, 200);
        assertTrue(AppUtils.isOverlappingInDirection(17, source, new Rect(0, 200, 50, 250)));
        assertTrue(AppUtils.isBeyondInDirection(33, source, new Rect(0, 0, 50, 50)));
        assertFalse(AppUtils.isBeyondInDirection(17, source, new Rect(150, 0, 250, 50)));
        // The gap of 40 is the source's left edge at 100 minus the candidate's right edge at 60.
        assertEquals(40, AppUtils.getGapInDirection(17, source, new Rect(0, 0, 60, 50)));
        // The distance of 45 runs between the horizontal centres, 50 and 95.
        assertEquals(45, AppUtils.getCenterDistance(33, new Rect(0, 0, 100, 10), new Rect(80, 0, 110, 10)));
        Rect best = new Rect(200, 120, 300, 160);
        assertTrue(AppUtils.isBestFocusCandidate(130, new Rect(0, 0, 100, 100), new Rect(0, 110, 100, 150), best));
        // Moving the candidate's top from 110 to 170 flips the result against the same best
        // rectangle.
        assertFalse(AppUtils.isBestFocusCandidate(130, new Rect(0, 0, 100, 100), new Rect(0, 170, 100, 200), best));
        assertThrows(IllegalArgumentException.class, () -> AppUtils.getGapInDirection(1, source, source));
    }

    @Test
    public void readsIntArraysAndDigests() throws IOException {
        // A big-endian count of 2 followed by 7 and 9; readIntArray reads the count and then that
        // many ints.
        byte[] ints = ByteBuffer.allocate(12).putInt(2).putInt(7).putInt(9).array();
        assertArrayEquals(new int[] {7, 9}, AppUtils.readIntArray(new ByteArrayInputStream(ints)).values);
        byte[] digest = AppUtils.md5Digest(new ByteArrayInputStream("abc".getBytes()));
        // BigInteger with signum 1 reads the bytes as unsigned, and %032x pads to 32 hex digits so
        // leading zero bytes are kept.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", String.format("%032x", new BigInteger(1, digest)));
    }

    @Test
    public void copiesParcelablesAndGuardsBundles() {
        Rect rect = new Rect(1, 2, 3, 4);
        assertNotSame(rect, AppUtils.copyParcelable(rect, Rect.CREATOR));
        // Null entries survive the list copy in their place.
        assertEquals(asList(rect, null), AppUtils.copyParcelableList(asList(rect, null), Rect.CREATOR));
        Bundle bundle = new Bundle();
        assertSame(bundle, AppUtils.safeUnparcel(bundle));
        Parcel entries = Parcel.obtain();
        entries.writeInt(1);
        entries.writeString("key");
        entries.writeInt(999); // no such value type
        Parcel parcel = Parcel.obtain();
        // The length prefix must equal the entries' byte count so the reader takes exactly those
        // bytes.
        parcel.writeInt(entries.dataSize());
        parcel.writeInt(0x4C444E42);
        parcel.appendFrom(entries, 0, entries.dataSize());
        // Rewinds so readBundle starts at the length prefix; readBundle itself succeeds, and it is
        // safeUnparcel, on reaching the unknown value type, that returns null.
        parcel.setDataPosition(0);
        assertNull(AppUtils.safeUnparcel(parcel.readBundle()));
    }

    @Test
    public void walksKotlinDeclarationsAndTypes() throws Exception {
        List outerParameters = new ArrayList();
        ClassSymbol outer = new ClassSymbol(null, ClassKind.CLASS, false, outerParameters);
        TypeParameterRef a = parameter(outer, "A", outerParameters);
        FunctionDescriptor function = new FunctionDescriptor(new NameRef("f"), 0);
        function.containingDeclaration = outer;
        TypeParameterRef f = parameter(function, "F", function.typeParameters);
        List localParameters = new ArrayList();
        ClassSymbol local = new ClassSymbol(function, ClassKind.CLASS, false, localParameters);
        TypeParameterRef l = parameter(local, "L", localParameters);
        // local's list begins with its own L, then F from the enclosing function and A from the
        // outer class, each wrapped as a CapturedParameter whose owner is local.
        List<TypeParameterRef> all = AppUtils.getParameterList(local);
        assertEquals(asList(l, f, a, local), asList(all.get(0), ((CapturedParameter) all.get(1)).original,
                ((CapturedParameter) all.get(2)).original, all.get(1).owner()));
        List innerParameters = new ArrayList();
        ClassSymbol inner = new ClassSymbol(outer, ClassKind.CLASS, true, innerParameters);
        List arguments = asList(argument(parameter(inner, "I", innerParameters)), argument(parameter(inner, "J", innerParameters)), argument(a));
        ClassTag tag = AppUtils.buildSubstitutionNode(type(inner.getTypeSet(), arguments), inner, 0);
        assertEquals(asList(arguments.subList(0, 2), outer, arguments.subList(2, 3), null),
                asList(tag.arguments, tag.outer.declaration, tag.outer.arguments, tag.outer.outer));

        ClassSymbol intClass = new ClassSymbol(null, ClassKind.CLASS, false, emptyList());
        intClass.primitive = true;
        ClassSymbol meters = new ClassSymbol(null, ClassKind.CLASS, false, emptyList());
        meters.underlyingType = type(intClass.getTypeSet(), emptyList());
        // Expanding meters yields its underlying type object itself, and a type parameter bounded
        // by meters expands to the same object.
        assertSame(meters.underlyingType, AppUtils.expandType(type(meters.getTypeSet(), emptyList()), new HashSet()));
        TypeParameterRef m = new TypeParameterRef(function, new NameRef("M"), ProjectionKind.INVARIANT, asList(type(meters.getTypeSet(), emptyList())));
        assertSame(meters.underlyingType, AppUtils.expandType(m.getDefaultType(), new HashSet()));
        List selfBounds = new ArrayList();
        TypeParameterRef self = new TypeParameterRef(function, new NameRef("S"), ProjectionKind.INVARIANT, selfBounds);
        selfBounds.add(self.getDefaultType());
        // S is bounded by itself, and expanding it returns null rather than recursing without end.
        assertNull(AppUtils.expandType(self.getDefaultType(), new HashSet()));

        Filter filter = new Filter() {};
        // With 2 as the last argument the filter is kept as a one-element set and defaultFlag
        // comes back false; with 4, filters is null.
        FilterOptions options = AppUtils.createFilterOptions(null, true, filter, 2);
        assertEquals(asList(true, false, Collections.singleton(filter)), asList(options.unrestricted, options.defaultFlag, options.filters));
        assertNull(AppUtils.createFilterOptions(null, true, filter, 4).filters);
        // This method's single annotation is @Test, so index 0 is the one looked up by qualified
        // name.
        Annotation[] annotations = getClass().getMethod("walksKotlinDeclarationsAndTypes").getAnnotations();
        assertSame(annotations[0], AppUtils.findAnnotation(annotations, new QualifiedName("org.junit.Test")).annotation);
        assertSame(annotations[0], ((AnnotationWrapper) AppUtils.wrapAnnotations(annotations).get(0)).annotation);
        DeclarationCheck check = new DeclarationCheck("no type parameters", declaration -> declaration.getTypeParameters().isEmpty());
        // function has the type parameter F, so the check fails and describeFailure returns its
        // description.
        assertEquals("no type parameters", AppUtils.describeFailure(check, function));
    }

    /**
     * Adds the new invariant, unbounded parameter to the given list, which must be the same list
     * passed to the owner so the owner sees it.
     */
    private static TypeParameterRef parameter(Declaration owner, String name, List parameters) {
        TypeParameterRef parameter = new TypeParameterRef(owner, new NameRef(name), ProjectionKind.INVARIANT, emptyList());
        parameters.add(parameter);
        return parameter;
    }

    private static TypeArgument argument(TypeParameterRef parameter) {
        return new ProjectedArgument(parameter.getDefaultType(), ProjectionKind.INVARIANT);
    }

    private static PlainType type(TypeSet constructor, List arguments) {
        return new PlainType(constructor, arguments, false, new TypeSet(), null);
    }

    @Test
    public void runsCallerFramesAndContexts() {
        UndispatchedFrame undispatched = new UndispatchedFrame(null);
        CallerFrame start = new CallerFrame(new CallerFrame(undispatched));
        assertNull(AppUtils.notifyCallerFrame(start, EmptyExecutionContext.INSTANCE, "state"));
        // A DispatchedFrame between the start and the undispatched frame stops the walk, giving
        // null even with the marker key.
        assertNull(AppUtils.notifyCallerFrame(new CallerFrame(new DispatchedFrame(undispatched)), UndispatchedMarker.KEY, "state"));
        // With UndispatchedMarker.KEY and plain CallerFrames all the way, the walk returns the
        // undispatched frame and stores the context and state in it.
        assertSame(undispatched, AppUtils.notifyCallerFrame(start, UndispatchedMarker.KEY, "state"));
        assertEquals(asList(UndispatchedMarker.KEY, "state"), asList(undispatched.savedContext, undispatched.savedState));

        ExecutionContext plain = new ExecutionContext("plain");
        ExecutionContext child = new ExecutionContext("copyable");
        ExecutionContext copyable = new ExecutionContext("copyable") {
            public boolean isCopyable() { return true; }
            public ExecutionContext copyForChild() { return child; }
        };
        // child shares the key copyable, so copyForChild's result replaces the copyable element in
        // the merge.
        ExecutionContext merged = AppUtils.mergeContexts(plain, copyable, true);
        assertEquals(asList(plain, child), asList(merged.get("plain"), merged.get("copyable")));
        // Given first, the copyable context is kept as is rather than copied.
        assertSame(copyable, AppUtils.mergeContexts(copyable, plain, true).get("copyable"));

        // A plain value is neither thrown nor wrapped; a WrappedError has its cause rethrown.
        AppUtils.unwrapAndThrow("value");
        assertThrows(IOException.class, () -> AppUtils.unwrapAndThrow(new WrappedError(new IOException())));
    }

    @Test
    public void formatsText() {
        assertEquals(asList("  1 ms", " -2 \u00b5s", "  2 s "),
                asList(AppUtils.formatDuration(1_499_999L), AppUtils.formatDuration(-1_500L), AppUtils.formatDuration(1_999_999_999L)));
        HeaderList headers = new HeaderList("Accept", "a", "Host", "h", "accept", "c", "Accept", "b");
        // Values merge in order only under an exactly equal name, so lower-case accept stays a
        // separate entry, and first-seen name order is kept.
        assertEquals("{Accept=a, b, Host=h, accept=c}", AppUtils.collapseHeaders(headers).toString());
        List<String> lines = new ArrayList<>();
        TaskScheduler.logger.setLevel(Level.FINE);
        // The filter records each message and returns false, so records are captured but not
        // published.
        TaskScheduler.logger.setFilter(record -> !lines.add(record.getMessage()));
        AppUtils.logFine(new ScheduledTask("fetch"), new TaskGroup("io"), "started");
        // The logger is static, so the filter is removed before anything else logs through it.
        TaskScheduler.logger.setFilter(null);
        assertEquals(asList("io started               : fetch"), lines);
    }

    @Test
    public void readsDeviceSettings() {
        Context context = RuntimeEnvironment.getApplication();
        // Sets a bit in the application flags; isRtl still returns false until the forced-RTL
        // preference below is stored.
        context.getApplicationInfo().flags |= 4194304;
        assertFalse(AppUtils.isRtl(context));
        context.getSharedPreferences("com.facebook.react.modules.i18nmanager.I18nUtil", 0).edit().putBoolean("RCTI18nUtil_forceRTL", true).commit();
        assertTrue(AppUtils.isRtl(context));

        assertEquals(0, AppUtils.getHardwareDecodeLevel(false));
        assertEquals(1, decodeLevelWith(null, "30-30"));
        // A decoder that reports no range does not raise the level: no range plus 30-30 gives 1,
        // and 60-60 alone gives 2.
        assertEquals(2, decodeLevelWith("60-60"));
    }

    // One H.264 decoder for each frame rate range it reports at 1280x720 (null for none).
    private static int decodeLevelWith(String... frameRates) {
        ShadowMediaCodecList.reset();
        for (String frameRate : frameRates) {
            // The format is declared at 1920x1080, while its frame-rate range is given for
            // 1280x720.
            MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 1920, 1080);
            if (frameRate != null) {
                format.setString("performance-point-1280x720-range", frameRate);
            }
            CodecCapabilities capabilities = MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format)
                    .setColorFormats(new int[] {CodecCapabilities.COLOR_FormatYUV420Flexible}).build();
            ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("c2.avc" + frameRate).setCapabilities(capabilities).build());
        }
        // Drops media3's cached decoder lists so the level reflects the codecs just added.
        MediaCodecUtil.clearDecoderInfoCache();
        return AppUtils.getHardwareDecodeLevel(false);
    }
}
