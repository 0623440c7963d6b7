/*
 * Provides two groups of helpers: task helpers and type-alias expansion. The static task helpers
 * build completed Task objects or submit a callable or continuation to an executor, and they turn
 * a failed submission into an error on the completer instead of throwing. For aliases, expandType
 * expands an alias's underlying type through expandArgument, merges the use-site attributes,
 * applies nullability and optionally an abbreviation. expandArgument substitutes alias parameters,
 * expands nested aliases through expandType and ordinary types through substituteArguments, and
 * passes a depth counter that stops at 100. The class also recycles bitmaps and creates instances
 * by reflection.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public class TaskHelper implements Completion, Factory {
    public static TaskHelper defaultInstance;
    public static TaskHelper sharedInstance;

    public static final void executeContinuation(Completer completer, TaskContinuation continuation, Task task, Executor executor) {
        Task nullResult = Task.NULL_RESULT;
        try {
            // If the executor rejects the task or throws, the exception is wrapped and stored on
            // the completer, so the caller still gets a result through it.
            executor.execute(new ContinuationRunnable(continuation, task, completer, 0));
            return;
        } catch (Exception e) {
            completer.setError(new WrappedException(e));
            return;
        }
    }

    public static final String describeUri(Uri uri) {
        String string = uri.toString();
        // Keeps the first 30 characters and appends "...": a 45-character URI becomes 33
        // characters, and a URI of 30 or fewer is unchanged.
        return string.length() > 30 ? string.substring(0, 30).concat("...") : string;
    }

    public static Task callOn(Callable callable, Executor executor) {
        // Throws NullPointerException for a null executor before anything is created.
        executor.getClass();
        Completer completer = new Completer(5);
        try {
            executor.execute(new TaggedRunnable(callable, 17, completer));
        } catch (Exception e) {
            completer.setError(new WrappedException(e));
        }
        // Returns at once; the task is completed later through the completer, or already holds the
        // submission error.
        return (Task) completer.task;
    }

    public static Task forError(Exception exc) {
        Task task = new Task();
        synchronized (task.lock) {
            // Only a task that is not yet complete takes the error; waiters blocked on the lock
            // are woken and listeners run while the lock is held. Otherwise it logs and returns
            // null.
            if (!task.complete) {
                task.complete = true;
                task.error = exc;
                task.lock.notifyAll();
                task.flushListeners();
                return task;
            }
        }
        Logger.log("Cannot set the error on a completed task.");
        return null;
    }

    public static Task forResult(Object obj) {
        // Null and Boolean results reuse shared tasks, so the same instance is returned for equal
        // inputs; any other value gets a new task.
        if (obj == null) {
            return Task.NULL_RESULT;
        }
        if (obj instanceof Boolean) {
            return ((Boolean) obj).booleanValue() ? Task.TRUE_RESULT : Task.FALSE_RESULT;
        }
        Task task = new Task();
        if (task.trySetResult(obj)) {
            return task;
        }
        Logger.log("Cannot set the result of a completed task.");
        return null;
    }

    @Override
    public void accept(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        // The argument must be a Bitmap; it is recycled and must not be used afterwards.
        bitmap.recycle();
    }

    @Override
    public Instance newInstanceOf(Class cls) {
        try {
            try {
                // Uses the declared no-argument constructor; a missing constructor, an abstract
                // class or an inaccessible constructor is logged and yields null.
                return (Instance) cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
            } catch (NoSuchMethodException e) {
                Errors.log(StringUtils.join("Cannot create an instance of ", cls), e);
                return null;
            } catch (InstantiationException e2) {
                Errors.log(StringUtils.join("Cannot create an instance of ", cls), e2);
                return null;
            } catch (IllegalAccessException e3) {
                Errors.log(StringUtils.join("Cannot create an instance of ", cls), e3);
                return null;
            }
        } catch (Throwable undeclared) {
            // Rethrows checked exceptions (such as from the constructor) without declaring them.
            throw rethrow(undeclared);
        }
    }

    /**
     * Collects the first group's keys into a set and looks up each key of the second group;
     * neither group is changed and nothing is returned.
     */
    public void checkOverlap(AnnotationGroup annotations, AnnotationGroup others) {
        HashSet hashSet = new HashSet();
        Iterator it = annotations.iterator();
        while (it.hasNext()) {
            hashSet.add(((AnnotationItem) it.next()).key());
        }
        Iterator it2 = others.iterator();
        while (it2.hasNext()) {
            hashSet.contains(((AnnotationItem) it2.next()).key());
        }
    }

    /**
     * Expands the alias in lookup: nullable is the nullability to apply, depth is the recursion
     * depth, and addAbbreviation adds the alias application as an abbreviation.
     */
    public PlainType expandType(Lookup lookup, TypeSet typeSet, boolean nullable, int depth, boolean addAbbreviation) {
        TypeSet mergedSet = typeSet;
        TypeAliasRef typeAlias = (TypeAliasRef) lookup.alias;
        PlainType underlyingType = typeAlias.underlyingType();
        ProjectionKind invariant = ProjectionKind.INVARIANT;
        // The underlying type is expanded as an invariant argument at the same depth, which
        // substitutes the alias's parameters.
        TypeArgument typeArgumentExpandArgument = expandArgument(new ProjectedArgument(underlyingType, invariant), lookup, null, depth);
        TypeBase expandedType = typeArgumentExpandArgument.getType();
        expandedType.getClass();
        PlainType plain = CommonUtils.asPlain(expandedType);
        // An error type is returned as is, without attributes, nullability or an abbreviation.
        if (Helpers.isError(plain)) {
            return plain;
        }
        typeArgumentExpandArgument.getKind();
        checkOverlap(plain.getAnnotations(), AnnotationAccess.of(typeSet));
        if (!Helpers.isError(plain)) {
            if (Helpers.isError(plain)) {
                mergedSet = plain.getAttributes();
            } else {
                TypeSet typeSet2 = plain.getAttributes();
                AttributeRegistry registry = TypeSet.REGISTRY;
                typeSet2.getClass();
                // Merging is skipped when both sets are empty; otherwise every registered
                // attribute id is visited, and the use-site set is treated as own and the expanded
                // type's set as other.
                if (!typeSet.isEmpty() || !typeSet2.isEmpty()) {
                    ArrayList arrayList = new ArrayList();
                    Collection collectionValues = ((ConcurrentHashMap) registry.ids).values();
                    collectionValues.getClass();
                    Iterator it = collectionValues.iterator();
                    while (it.hasNext()) {
                        int iIntValue = ((Number) it.next()).intValue();
                        Projection own = (Projection) typeSet.entries.get(iIntValue);
                        Projection other = (Projection) typeSet2.entries.get(iIntValue);
                        Projection merged = null;
                        // A slot present on one side only is taken from that side; when both are
                        // present, their annotation groups are combined, and an empty group yields
                        // the other: own {A} and other {} give {A}, while {A} and {B} give a
                        // combined group.
                        if (own == null) {
                            if (other != null) {
                                if (own == null) {
                                    merged = other;
                                } else {
                                    AnnotationGroup group = other.annotations;
                                    AnnotationGroup group2 = own.annotations;
                                    group.getClass();
                                    group2.getClass();
                                    if (group.isEmpty()) {
                                        group = group2;
                                    } else if (!group2.isEmpty()) {
                                        AnnotationGroup[] groups = {group, group2};
                                        group = new CombinedAnnotationGroup(groups);
                                    }
                                    merged = new Projection(group);
                                }
                            }
                        } else {
                            if (other != null) {
                                AnnotationGroup group3 = own.annotations;
                                AnnotationGroup group4 = other.annotations;
                                group3.getClass();
                                group4.getClass();
                                if (group3.isEmpty()) {
                                    group3 = group4;
                                } else if (!group4.isEmpty()) {
                                    AnnotationGroup[] groups2 = {group3, group4};
                                    group3 = new CombinedAnnotationGroup(groups2);
                                }
                                own = new Projection(group3);
                            }
                            merged = own;
                        }
                        if (merged != null) {
                            arrayList.add(merged);
                        }
                    }
                    mergedSet = AttributeRegistry.fromList(arrayList);
                }
            }
            // Replaces the attributes of the expanded type with the merged set.
            plain = CommonUtils.replace(plain, null, mergedSet, 1);
        }
        PlainType expanded = KotlinTypes.withNullability(plain, nullable);
        if (addAbbreviation) {
            AliasConstructor constructor = typeAlias.constructor;
            constructor.getClass();
            List list3 = (List) lookup.arguments;
            // The abbreviation records the alias applied to the lookup's arguments with the
            // use-site attributes and nullability.
            expanded = TypeTools.withAbbreviation(expanded, Util.simpleType(AttributeDefaults.DEFAULT, typeSet, constructor, list3, nullable));
        }
        return expanded;
    }

    public TypeArgument expandArgument(TypeArgument typeArgument, Lookup lookup, TypeParameterRef typeParameter, int depth) {
        NamedDeclaration alias = (TypeAliasRef) lookup.alias;
        // Depth is raised by each nested expansion, so a chain deeper than 100 fails with
        // AssertionError.
        if (depth > 100) {
            throw new AssertionError("Too deep recursion while expanding type alias " + alias.getName());
        }
        // A star projection is rebuilt for typeParameter, which must be non-null here.
        if (typeArgument.isStarProjection()) {
            typeParameter.getClass();
            return KotlinTypes.starProjection(typeParameter);
        }
        TypeBase originalType = typeArgument.getType();
        originalType.getClass();
        TypeRef typeRef = originalType.getConstructor();
        typeRef.getClass();
        Declaration declaration = typeRef.getDeclaration();
        // Only a type-parameter declaration (a TypeParameterRef) that has an entry in the lookup's
        // substitutions is replaced.
        TypeArgument substitution = declaration instanceof TypeParameterRef ? (TypeArgument) ((Map) lookup.substitutions).get(declaration) : null;
        int index = 0;
        ProjectionKind kind = ProjectionKind.INVARIANT;
        if (substitution != null) {
            if (substitution.isStarProjection()) {
                typeParameter.getClass();
                return KotlinTypes.starProjection(typeParameter);
            }
            TypeBase substitutedType = substitution.getType().unwrap();
            ProjectionKind substitutionKind = substitution.getKind();
            substitutionKind.getClass();
            ProjectionKind argumentKind = typeArgument.getKind();
            argumentKind.getClass();
            // A non-invariant argument kind takes priority over an invariant substitution kind;
            // the resulting kind is then checked against the parameter's declared kind.
            if (argumentKind != substitutionKind && argumentKind != kind && substitutionKind == kind) {
                substitutionKind = argumentKind;
            }
            ProjectionKind parameterKind;
            if (typeParameter == null || (parameterKind = typeParameter.getDeclaredKind()) == null) {
                parameterKind = kind;
            }
            if (parameterKind == substitutionKind || parameterKind == kind || substitutionKind != kind) {
                kind = substitutionKind;
            }
            checkOverlap(originalType.getAnnotations(), substitutedType.getAnnotations());
            // The substituted type takes the nullability of the argument being replaced.
            PlainType expanded = KotlinTypes.withNullability(CommonUtils.asPlain(substitutedType), originalType.isMarkedNullable());
            // Attributes on the argument at the use site are merged with those of the substituted
            // type by the same slot rule as in expandType.
            TypeSet mergedSet = originalType.getAttributes();
            if (!Helpers.isError(expanded)) {
                if (Helpers.isError(expanded)) {
                    mergedSet = expanded.getAttributes();
                } else {
                    TypeSet otherSet = expanded.getAttributes();
                    mergedSet.getClass();
                    AttributeRegistry registry = TypeSet.REGISTRY;
                    otherSet.getClass();
                    if (!mergedSet.isEmpty() || !otherSet.isEmpty()) {
                        ArrayList arrayList = new ArrayList();
                        Collection collectionValues = ((ConcurrentHashMap) registry.ids).values();
                        collectionValues.getClass();
                        Iterator it = collectionValues.iterator();
                        while (it.hasNext()) {
                            int iIntValue = ((Number) it.next()).intValue();
                            Projection own = (Projection) mergedSet.entries.get(iIntValue);
                            Projection other = (Projection) otherSet.entries.get(iIntValue);
                            Projection merged = null;
                            if (own == null) {
                                if (other != null) {
                                    if (own == null) {
                                        merged = other;
                                    } else {
                                        AnnotationGroup group = other.annotations;
                                        AnnotationGroup group2 = own.annotations;
                                        group.getClass();
                                        group2.getClass();
                                        if (group.isEmpty()) {
                                            group = group2;
                                        } else if (!group2.isEmpty()) {
                                            AnnotationGroup[] groups = {group, group2};
                                            group = new CombinedAnnotationGroup(groups);
                                        }
                                        merged = new Projection(group);
                                    }
                                }
                            } else {
                                if (other != null) {
                                    AnnotationGroup group3 = own.annotations;
                                    AnnotationGroup group4 = other.annotations;
                                    group3.getClass();
                                    group4.getClass();
                                    if (group3.isEmpty()) {
                                        group3 = group4;
                                    } else if (!group4.isEmpty()) {
                                        AnnotationGroup[] groups2 = {group3, group4};
                                        group3 = new CombinedAnnotationGroup(groups2);
                                    }
                                    own = new Projection(group3);
                                }
                                merged = own;
                            }
                            if (merged != null) {
                                arrayList.add(merged);
                            }
                        }
                        mergedSet = AttributeRegistry.fromList(arrayList);
                    }
                }
                expanded = CommonUtils.replace(expanded, null, mergedSet, 1);
            }
            return new ProjectedArgument(expanded, kind);
        }
        // Without a substitution, only types that contain an alias are rewritten; any other
        // argument is returned unchanged.
        PlainType plain = CommonUtils.asPlain(typeArgument.getType().unwrap());
        if (!Helpers.isError(plain) && KotlinTypes.contains(plain, CryptoAudioFunction.isAliasOrTypeParameter, null)) {
            TypeRef typeRef2 = plain.getConstructor();
            Declaration declaration2 = typeRef2.getDeclaration();
            typeRef2.getParameters().size();
            plain.getArguments().size();
            if (!(declaration2 instanceof TypeParameterRef)) {
                if (declaration2 instanceof TypeAliasRef) {
                    TypeAliasRef nestedAlias = (TypeAliasRef) declaration2;
                    // An alias that already appears in the chain of lookups becomes a
                    // RECURSIVE_TYPE_ALIAS error type instead of being expanded again.
                    if (lookup.isRecursive(nestedAlias)) {
                        String[] names = {nestedAlias.getName().text};
                        ErrorType errorType = ErrorTypes.create(ErrorKind.RECURSIVE_TYPE_ALIAS, names);
                        return new ProjectedArgument(errorType, kind);
                    }
                    Iterable iterableK = plain.getArguments();
                    ArrayList arrayList2 = new ArrayList(CollectionUtils.sizeHint(iterableK));
                    int i2 = 0;
                    for (Object obj : iterableK) {
                        int i3 = i2 + 1;
                        if (i2 < 0) {
                            CollectionChecks.throwIndexOverflow();
                            throw null;
                        }
                        // Each argument is expanded against the parameter at the same position,
                        // one level deeper.
                        arrayList2.add(expandArgument((TypeArgument) obj, lookup, (TypeParameterRef) typeRef2.getParameters().get(i2), depth + 1));
                        i2 = i3;
                    }
                    Iterable listParameters = nestedAlias.constructor.getParameters();
                    ArrayList arrayList4 = new ArrayList(CollectionUtils.sizeHint(listParameters));
                    for (Object parameter : listParameters) {
                        arrayList4.add(parameter);
                    }
                    // Maps each parameter of the nested alias to its expanded argument, pairing
                    // them by position for the new lookup.
                    Map map = MapLookup.toMap(KotlinCollections.zip(arrayList4, arrayList2));
                    // The expansion is tagged with the alias form whose arguments were
                    // substituted, so the alias stays visible as an abbreviation.
                    PlainType abbreviated = TypeTools.withAbbreviation(expandType(new Lookup(lookup, nestedAlias, arrayList2, map, 28), plain.getAttributes(), plain.isMarkedNullable(), depth + 1, false), substituteArguments(plain, lookup, depth));
                    ProjectionKind argumentKind = typeArgument.getKind();
                    return new ProjectedArgument(abbreviated, argumentKind);
                }
                // For a non-alias constructor, only the arguments are substituted and the result
                // is checked.
                TypeBase substituted = substituteArguments(plain, lookup, depth);
                TypeChecks.verify(substituted);
                for (Object obj : substituted.getArguments()) {
                    int next = index + 1;
                    if (index < 0) {
                        CollectionChecks.throwIndexOverflow();
                        throw null;
                    }
                    TypeArgument argument = (TypeArgument) obj;
                    if (!argument.isStarProjection()) {
                        TypeBase argumentType = argument.getType();
                        argumentType.getClass();
                        if (!KotlinTypes.contains(argumentType, CryptoAudioFunction.isAliasTypeParameter, null)) {
                            TypeArgument original = (TypeArgument) plain.getArguments().get(index);
                            TypeParameterRef parameter = (TypeParameterRef) plain.getConstructor().getParameters().get(index);
                        }
                    }
                    index = next;
                }
                ProjectionKind argumentKind = typeArgument.getKind();
                return new ProjectedArgument(substituted, argumentKind);
            }
        }
        return typeArgument;
    }

    /**
     * Expands each argument against its parameter one level deeper, then restores the nullability
     * mark of each non-star original; mode 2 replaces only the argument list.
     */
    public PlainType substituteArguments(PlainType simpleType, Lookup lookup, int depth) {
        TypeRef typeRef = simpleType.getConstructor();
        Iterable iterableK = simpleType.getArguments();
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeHint(iterableK));
        int i2 = 0;
        for (Object obj : iterableK) {
            int i3 = i2 + 1;
            if (i2 < 0) {
                CollectionChecks.throwIndexOverflow();
                throw null;
            }
            TypeArgument ct = (TypeArgument) obj;
            TypeArgument expanded = expandArgument(ct, lookup, (TypeParameterRef) typeRef.getParameters().get(i2), depth + 1);
            if (!expanded.isStarProjection()) {
                ProjectionKind kind = expanded.getKind();
                TypeBase adjusted = KotlinTypes.adjustNullability(expanded.getType(), ct.getType().isMarkedNullable());
                expanded = new ProjectedArgument(adjusted, kind);
            }
            arrayList.add(expanded);
            i2 = i3;
        }
        return CommonUtils.replace(simpleType, arrayList, null, 2);
    }

    /**
     * Throws the given throwable unchecked; callers write throw rethrow(x) so the compiler sees a
     * throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
