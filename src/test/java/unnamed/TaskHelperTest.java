/*
 * Covers TaskHelper. Completed tasks are built from values or errors, with shared constants for
 * null, true and false. callOn runs work on a given executor, storing thrown errors and wrapping
 * rejections, and executeContinuation does the same for a follow-up on a finished task.
 * describeUri shortens long URIs, newInstanceOf creates objects reflectively and logs failures,
 * and accept recycles bitmaps. expandType expands type aliases by substituting arguments, merging
 * use-site and alias annotations, keeping nullability and recording the alias as an abbreviation.
 * It turns recursion into an error type and rebuilds star projections.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TaskHelperTest {
    /**
     * Made has the implicit no-argument constructor, while NeedsArgument only has an int
     * constructor, so reflective creation of it fails.
     */
    public static class Made implements Instance {
    }

    public static class NeedsArgument implements Instance {
        public NeedsArgument(int value) {
        }
    }

    private final TaskHelper helper = new TaskHelper();
    /**
     * any and string sit on distinct classifiers; the list class has one parameter, E, with OUT
     * projection and any as its bound.
     */
    private final PlainType any = type(new TypeSet(new Classifier() {}, List.of(), List.of()));
    private final TypeSet stringConstructor = new TypeSet(new Classifier() {}, List.of(), List.of());
    private final PlainType string = type(stringConstructor);
    private final Classifier listClass = new Classifier() {};
    private final TypeParameterRef element = new TypeParameterRef(listClass, new NameRef("E"), ProjectionKind.OUT, List.of(any));
    private final TypeSet listConstructor = new TypeSet(listClass, List.of(element), List.of());

    /**
     * Builds a non-null type with an empty attribute set and no abbreviation.
     */
    private static PlainType type(TypeSet constructor, TypeArgument... arguments) {
        return new PlainType(constructor, Arrays.asList(arguments), false, new TypeSet(), null);
    }

    private static TypeArgument argument(TypeBase type) {
        return new ProjectedArgument(type, ProjectionKind.INVARIANT);
    }

    // typealias name<parameter> = List<parameter>, with the annotation B on its underlying type.
    private TypeAliasRef listAlias(String name, String parameterName) {
        // The parameter belongs to the alias, and the underlying List refers to its default type,
        // which is what expansion substitutes.
        TypeAliasRef alias = new TypeAliasRef(new NameRef(name));
        TypeParameterRef parameter = new TypeParameterRef(alias, new NameRef(parameterName), ProjectionKind.INVARIANT, List.of(any));
        alias.typeConstructorParameters = List.of(parameter);
        List<Projection> annotated = List.of(new Projection(new Annotations(List.of(new AnnotationItem("B")))));
        alias.underlying = new PlainType(listConstructor, List.of(argument(parameter.getDefaultType())), false,
                AttributeRegistry.fromList(annotated), null);
        return alias;
    }

    private static Lookup lookup(TypeAliasRef alias, TypeArgument argument) {
        // Maps the alias's only parameter to the given argument.
        return new Lookup(null, alias, List.of(argument), Map.of(alias.typeConstructorParameters.get(0), argument), 0);
    }

    @Test
    public void completedTasks() {
        // null, true and false map to shared task instances, and other values get a fresh
        // completed task.
        assertSame(Task.NULL_RESULT, TaskHelper.forResult(null));
        assertSame(Task.TRUE_RESULT, TaskHelper.forResult(true));
        assertSame(Task.FALSE_RESULT, TaskHelper.forResult(false));
        Task task = TaskHelper.forResult("x");
        assertTrue(task.complete);
        assertEquals("x", task.result);
        Exception error = new Exception();
        Task failed = TaskHelper.forError(error);
        assertTrue(failed.complete);
        assertSame(error, failed.error);
    }

    @Test
    public void callOnAndContinuationRunOnTheExecutor() {
        List<Runnable> queued = new ArrayList<>();
        // The executor only queues, so the task stays incomplete until the queued runnable runs.
        Task task = TaskHelper.callOn(() -> "done", queued::add);
        assertFalse(task.complete);
        queued.get(0).run();
        assertEquals("done", task.result);
        IOException thrown = new IOException();
        // An exception thrown by the callable is stored as it is.
        assertSame(thrown, TaskHelper.callOn(() -> { throw thrown; }, Runnable::run).error);
        Executor rejecting = runnable -> { throw new RejectedExecutionException(); };
        // A rejected submission leaves the task failed with a WrappedException.
        assertTrue(TaskHelper.callOn(() -> "never", rejecting).error instanceof WrappedException);

        Completer completer = new Completer(0);
        // The continuation receives the finished previous task and appends to its result, giving
        // "a!".
        TaskHelper.executeContinuation(completer, previous -> previous.result + "!", TaskHelper.forResult("a"), Runnable::run);
        assertEquals("a!", completer.task.result);
        Completer notRun = new Completer(0);
        // Rejection by the executor fails the completer's task with a WrappedException.
        TaskHelper.executeContinuation(notRun, previous -> "never", task, rejecting);
        assertTrue(notRun.task.error instanceof WrappedException);
    }

    @Test
    public void describesUrisCreatesInstancesAndRecyclesBitmaps() {
        // In this example the long content URI keeps its first 30 characters followed by "...",
        // and the short file URI is unchanged.
        assertEquals("content://media/external/audio...", TaskHelper.describeUri(Uri.parse("content://media/external/audio/media/12345")));
        assertEquals("file:///a", TaskHelper.describeUri(Uri.parse("file:///a")));

        assertTrue(helper.newInstanceOf(Made.class) instanceof Made);
        // A failed construction returns null and logs under the tag "Errors".
        assertNull(helper.newInstanceOf(NeedsArgument.class));
        assertTrue(ShadowLog.getLogsForTag("Errors").get(0).msg.startsWith("Cannot create an instance of "));

        Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        helper.accept(bitmap);
        assertTrue(bitmap.isRecycled());
    }

    @Test
    public void expandsAliasesWithAbbreviationNullabilityAndAttributes() {
        TypeAliasRef list = listAlias("L", "T");
        TypeSet useSite = AttributeRegistry.fromList(List.of(new Projection(new Annotations(List.of(new AnnotationItem("A"))))));
        // With the third argument true, the result is nullable even though the underlying List<T>
        // is not.
        PlainType expanded = helper.expandType(lookup(list, argument(string)), useSite, true, 0, true);
        assertSame(listConstructor, expanded.constructor);
        assertSame(stringConstructor, ((TypeArgument) expanded.arguments.get(0)).getType().getConstructor());
        assertTrue(expanded.nullable);
        List<Object> keys = new ArrayList<>();
        for (Object annotation : expanded.getAnnotations()) {
            keys.add(((AnnotationItem) annotation).key());
        }
        // The use-site annotation A comes before the alias's own B.
        assertEquals(List.of("A", "B"), keys);
        // The abbreviation records the alias, so the type is still known as L<String>.
        assertSame(list.constructor, expanded.abbreviation.constructor);

        // typealias M<X> = L<X>: the nested alias gets M's argument.
        TypeAliasRef outer = new TypeAliasRef(new NameRef("M"));
        TypeParameterRef parameter = new TypeParameterRef(outer, new NameRef("X"), ProjectionKind.INVARIANT, List.of(any));
        outer.typeConstructorParameters = List.of(parameter);
        // The outer underlying type is L<X>; expanding it yields List<String> with M, not L, as
        // the abbreviation.
        outer.underlying = type(list.constructor, argument(parameter.getDefaultType()));
        PlainType nested = helper.expandType(lookup(outer, argument(string)), new TypeSet(), false, 0, true);
        assertSame(listConstructor, nested.constructor);
        assertSame(stringConstructor, ((TypeArgument) nested.arguments.get(0)).getType().getConstructor());
        assertSame(outer.constructor, nested.abbreviation.constructor);

        // An alias keeps a ?: L<String?> is List<String?>, and typealias N = String? is String?.
        PlainType nullableString = new PlainType(stringConstructor, List.of(), true, new TypeSet(), null);
        PlainType keeps = helper.expandType(lookup(list, argument(nullableString)), new TypeSet(), false, 0, true);
        assertTrue(((TypeArgument) keeps.arguments.get(0)).getType().isMarkedNullable());
        TypeAliasRef maybe = new TypeAliasRef(new NameRef("N"));
        maybe.typeConstructorParameters = List.of();
        maybe.underlying = nullableString;
        // An alias whose underlying type is nullable gives a nullable result even when the third
        // argument is false.
        assertTrue(helper.expandType(new Lookup(null, maybe, List.of(), Map.of(), 0), new TypeSet(), false, 0, true).nullable);
    }

    @Test
    public void recursiveAliasesDepthAndStarProjections() {
        TypeAliasRef recursive = new TypeAliasRef(new NameRef("R"));
        recursive.typeConstructorParameters = List.of();
        // R expands to List<R>, and instead of looping, the inner argument becomes an error type
        // of kind RECURSIVE_TYPE_ALIAS.
        recursive.underlying = type(listConstructor, argument(type(recursive.constructor)));
        PlainType expanded = helper.expandType(new Lookup(null, recursive, List.of(), Map.of(), 0), new TypeSet(), false, 0, true);
        ErrorType error = (ErrorType) ((TypeArgument) expanded.arguments.get(0)).getType();
        assertEquals(ErrorKind.RECURSIVE_TYPE_ALIAS, error.kind);

        TypeAliasRef list = listAlias("L", "T");
        // A depth of 101 trips an AssertionError.
        assertThrows(AssertionError.class, () -> helper.expandArgument(argument(string), lookup(list, argument(string)), null, 101));

        TypeArgument star = KotlinTypes.starProjection((TypeParameterRef) list.typeConstructorParameters.get(0));
        TypeArgument rebuilt = (TypeArgument) helper.expandType(lookup(list, star), new TypeSet(), false, 0, false).arguments.get(0);
        assertTrue(rebuilt.isStarProjection());
        // The rebuilt star projection has T's bound, any, as its type.
        assertSame(any, rebuilt.getType());
    }
}
