/*
 * Tests the static helpers of ContentUtils, imported so they are called unqualified: document
 * queries against the Documents provider defined here, Kotlin type helpers over symbols built by
 * the small factories below, identifier escaping, ASCII text helpers, parcels, content-type
 * parsing and byte formatting. The plain Application set by @Config replaces the manifest's
 * application class, so the app's own startup does not run. Documents.last is the one static that
 * queries overwrite.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.ContentUtils.*;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.*;
import android.net.Uri;
import android.os.*;

import androidx.versionedparcelable.ParcelImpl;

import com.facebook.react.bridge.ReactApplicationContext;

import expo.modules.crypto.aes.enums.DataFormat;

import java.io.IOException;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContentUtilsTest {

    /**
     * Answers queries by path: /fail throws, /doc returns one row holding ROW's value for the
     * first requested column, and any other path returns an empty cursor with the requested
     * columns.
     */
    public static class Documents extends ContentProvider {
        static final Map<String, Object> ROW = Map.of("mime_type", "image/png", "flags", 6);
        /**
         * Holds the latest cursor so the test can check that the helper closed it.
         */
        static MatrixCursor last;

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
            if (uri.getPath().equals("/fail")) throw new IllegalStateException();
            last = new MatrixCursor(columns);
            if (uri.getPath().equals("/doc")) last.addRow(new Object[]{ROW.get(columns[0])});
            return last;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String where, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
    }

    @Test
    public void documentQueries() {
        // Registers the provider under the authority the content URIs below use.
        Robolectric.buildContentProvider(Documents.class).create("unnamed.documents");
        ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        Uri doc = Uri.parse("content://unnamed.documents/doc"), fail = doc.buildUpon().path("fail").build();
        assertEquals(6, queryLong(context, doc, "flags", -1));
        assertTrue(Documents.last.isClosed());
        // The size column holds null in the row, so queryLong falls back to the default -1.
        assertEquals(-1, queryLong(context, doc, "size", -1));
        // The provider throws for /fail; the exception is absorbed and the default returned.
        assertEquals(-1, queryLong(context, fail, "flags", -1));
        assertEquals("image/png", queryString(context, doc, "mime_type"));
        // The row under /doc counts as children; the empty cursor for /none does not.
        assertTrue(hasChildren(context, doc));
        assertFalse(hasChildren(context, doc.buildUpon().path("none").build()));
        assertTrue(canWriteDocument(context, doc));
        MatrixCursor broken = new MatrixCursor(new String[0]) {
            @Override public void close() { throw new IllegalStateException(); }
        };
        // closeQuietly lets a runtime exception from close propagate.
        assertThrows(IllegalStateException.class, () -> closeQuietly(broken));
    }

    private static PlainType type(ClassSymbol symbol, TypeArgument... arguments) {
        return new PlainType(symbol.getTypeSet(), Arrays.asList(arguments), false, new TypeSet(), null);
    }

    private static ClassSymbol symbol(ClassKind kind) {
        return new ClassSymbol(null, kind, false, new ArrayList());
    }

    private static TypeArgument arg(KotlinType type) {
        return new TypeProjectionImpl(type, Variance.INVARIANT);
    }

    private static TypeParameterRef parameter(ClassSymbol owner, String name, List bounds) {
        // Parameters made here declare OUT and are appended to the owner's own parameter list when
        // an owner is given.
        TypeParameterRef parameter = new TypeParameterRef(owner, new NameRef(name), ProjectionKind.OUT, bounds);
        if (owner != null) owner.getTypeParameters().add(parameter);
        return parameter;
    }

    @Test
    public void typeHelpers() {
        ClassSymbol list = symbol(ClassKind.INTERFACE), comparable = symbol(ClassKind.INTERFACE), number = symbol(ClassKind.CLASS);
        TypeParameterRef element = parameter(list, "E", List.of());
        PlainType string = type(symbol(ClassKind.CLASS));
        TypeParameterRef u = parameter(null, "U", List.of(type(number)));
        List tBounds = new ArrayList();
        TypeParameterRef t = parameter(null, "T", tBounds);
        PlainType tType = t.getDefaultType();
        // The bounds are added after T exists because the first one, Comparable<T>, refers to T.
        tBounds.addAll(List.of(type(comparable, arg(tType)), type(list, arg(u.getDefaultType())), type(number)));

        LinkedHashSet found = new LinkedHashSet();
        collectTypeParameters(type(list, arg(tType)), string, found, null);
        assertEquals(Set.of(t), found);
        // Passing T as both the type and the second argument leaves T out and yields U, reached
        // through T's bound List<U>; a fresh set keeps earlier results out.
        collectTypeParameters(tType, tType, found = new LinkedHashSet(), null);
        assertEquals(Set.of(u), found);

        assertTrue(dependsOnTypeParameter(type(list, arg(tType)), tType.getConstructor(), null));
        assertFalse(dependsOnTypeParameter(type(list, arg(tType)), tType.getConstructor(), Set.of(element)));
        assertTrue(hasUpperBoundOf(t, null, null));
        assertFalse(hasUpperBoundOf(t, number.getTypeSet(), null));

        assertEquals(ProjectionKind.INVARIANT, createProjection(string, Variance.OUT, element).getKind());
        // element already declares OUT, so an OUT projection onto it comes back INVARIANT; with no
        // parameter the OUT stays.
        assertEquals(ProjectionKind.OUT, createProjection(string, Variance.OUT, null).getKind());

        assertSame(string, withAnnotations(string, Annotations.EMPTY));
        assertFalse(withAnnotations(string, new Annotations(List.of(new AnnotationItem("A")))).getAnnotations().isEmpty());

        PlainType listOfString = type(list, arg(string));
        KotlinType simple = replaceArgumentsWithParameterProjections(listOfString);
        assertSame(element.getDefaultType(), ((TypeArgument) simple.getArguments().get(0)).getType());
        FlexibleType flexible = (FlexibleType) replaceArgumentsWithParameterProjections(
            new FlexibleType(listOfString, (SimpleType) makeNullable(listOfString)));
        assertSame(element.getDefaultType(), ((TypeArgument) flexible.upperBound.getArguments().get(0)).getType());
        assertTrue(flexible.upperBound.isMarkedNullable());

        assertSame(MemberScope.BUILT_INS, getBuiltIns(string));
        // The bound chosen is the one on number, the CLASS among T's three bounds; the other two
        // are interfaces.
        assertSame(tBounds.get(2), getClassUpperBound(t));
        TypeParameterRef v = parameter(null, "V", List.of(type(list), type(comparable)));
        // With only interface bounds, as for V, the first one is chosen.
        assertSame(v.getUpperBounds().get(0), getRepresentativeUpperBound(v));

        MemberSymbol size = new MemberSymbol("kotlin.collections.Collection", "size", List.of(), List.of());
        assertTrue(isSpecialMember(size));
        assertTrue(isSpecialMember(new MemberSymbol("kotlin.collections.ArrayList", "size", List.of(), List.of(size))));
        // The same override under app.Box is not special, so the owner's name counts and not only
        // the member it overrides.
        assertFalse(isSpecialMember(new MemberSymbol("app.Box", "size", List.of(), List.of(size))));

        assertEquals(Visibilities.PROTECTED, toVisibility(VisibilityProto.PROTECTED));
        assertEquals(Visibilities.PRIVATE, toVisibility(null));
    }

    @Test
    public void identifiers() {
        assertEquals("`fun`", escapeIdentifier(new NameRef("fun")));
        assertEquals("`1abc`", escapeIdentifier(new NameRef("1abc")));
        // Only the hyphenated part is escaped; é_1 passes as is, so non-ASCII letters are
        // accepted.
        assertEquals("a.`b-c`.é_1", joinQualifiedName(List.of(new NameRef("a"), new NameRef("b-c"), new NameRef("é_1"))));
        NameRef name = new NameRef("x");
        assertSame(name, wrapName(name).value.source);
        assertThrows(NullPointerException.class, () -> wrapName(new NameRef(null)));
    }

    @Test
    public void textHelpers() {
        String lower = "ab1é";
        // Text with nothing to change comes back as the same instance.
        assertSame(lower, toLowerAscii(lower));
        assertEquals("abc1É", toLowerAscii("abC1É"));
        assertEquals("ABC1é", toUpperAscii("aBc1é"));
        assertTrue(equalsIgnoreCaseAscii("Q[", "q["));
        // [ and { differ by the same 32 that separates ASCII upper from lower case, yet they are
        // not treated as equal.
        assertFalse(equalsIgnoreCaseAscii("[", "{"));
        // The prefixes a and b are dropped from both names, Foo and Foo? combine as Foo!, and r is
        // put in front.
        assertEquals("rFoo!", mergeNullableNames("aFoo", "a", "bFoo?", "b", "r"));
        assertTrue(matchesNullableVariant("Foo", "(Foo)?"));
        LineIndex lines = new LineIndex(new int[]{0, 10, 20, 0}, new Object[3]);
        assertEquals(2, binarySearchLine(lines, 14));
        assertEquals(1, binarySearchLine(lines, 9));
        assertEquals("Object", labelOf(new Object()).name);
        assertTrue(equalsNullable(null, null));
        assertEquals(Collections.singleton(null), singletonSet(null));
        ExtensionType type = new ExtensionType("deflate");
        Extension first = new Extension(type);
        assertSame(first, findExtensionFor(List.of(new Extension(new ExtensionType("gzip")), first), type));
        // Two extensions of the same type give null rather than either one.
        assertNull(findExtensionFor(List.of(first, new Extension(type)), type));
        Error error = new AssertionError();
        assertSame(error, assertThrows(Error.class, () -> propagate(error)));
        IOException checked = new IOException();
        // Errors are rethrown unchanged, while a checked exception comes back as the cause of a
        // RuntimeException.
        assertSame(checked, assertThrows(RuntimeException.class, () -> propagate(checked)).getCause());
    }

    @Test
    public void parcels() {
        Uri uri = Uri.parse("content://a/b");
        Parcel parcel = Parcel.obtain();
        writeNullable(parcel, uri);
        // writeNullable lets null round-trip; after the rewind, reads must follow the order of the
        // writes.
        writeNullable(parcel, null);
        parcel.setDataPosition(0);
        assertEquals(uri, readNullable(parcel, Uri.CREATOR));
        assertNull(readNullable(parcel, Uri.CREATOR));

        SessionToken token = new SessionToken() {};
        Bundle inner = new Bundle();
        inner.putParcelable("a", new ParcelImpl(token));
        Bundle outer = new Bundle();
        // The token is found under this key in a nested bundle, inside a ParcelImpl; a plain
        // Bundle in its place gives null.
        outer.putParcelable("android.support.v4.media.session.SESSION_TOKEN2", inner);
        assertSame(token, getSessionToken(outer));
        inner.putParcelable("a", new Bundle());
        assertNull(getSessionToken(outer));
    }

    @Test
    public void contentTypes() {
        // The type comes back lower-cased and parameters as flat name, value pairs; quotes are
        // stripped from 'a b' and "y z", the empty '' is kept verbatim, and the trailing semicolon
        // is accepted.
        ContentType type = parseContentType("TEXT/html; charset=utf-8; q='a b'; e=''; d=\"y z\";");
        assertEquals("text", type.type);
        assertEquals(List.of("charset", "utf-8", "q", "a b", "e", "''", "d", "y z"), Arrays.asList(type.parameters));
        // A parameter without = and a type without / are both rejected.
        assertThrows(IllegalArgumentException.class, () -> parseContentType("text/html; charset"));
        assertThrows(IllegalArgumentException.class, () -> parseContentType("text"));
    }

    @Test
    public void byteFormats() {
        byte[] bytes = {1, 2, (byte) 0xff};
        // A null format or BYTES returns the input array itself.
        assertSame(bytes, formatBytes(bytes, null));
        assertSame(bytes, formatBytes(bytes, DataFormat.BYTES));
        // The bytes 01 02 FF split into the 6-bit groups 0, 16, 11 and 63, which encode as A, Q, L
        // and /.
        assertEquals("AQL/", formatBytes(bytes, DataFormat.BASE64));
    }
}
