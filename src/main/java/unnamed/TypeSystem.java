/*
 * Declares the operations one type-system backend provides, grouped by operand: classifiers, class
 * descriptors, type constructors, unwrapped and flexible types, and type arguments. Most methods
 * either answer a yes-or-no question about the operand or produce another representation of it,
 * such as a SimpleType, FunctionLike, TypeSet or TypeArgument. A few return nothing and act on the
 * classifier or type they are given. Implementations choose the concrete behaviour, since the
 * interface carries no defaults.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

public interface TypeSystem {
   /**
    * Methods from here take a ClassifierDescriptor or ClassDescriptor and return parts of it, such
    * as arguments by position, its constructor as a TypeSet, or its containing package.
    */
   CompanionDescriptor getCompanionObject(ClassDescriptor descriptor);

   TypeArgument getArgumentAt(ClassifierDescriptor type, int index);

   SimpleType getBuiltInType(ClassifierDescriptor type);

   TypeSet getTypeConstructorOf(ClassifierDescriptor type);

   PackageFragment getContainingPackage(ClassifierDescriptor type);

   /**
    * Combines two TypeOperand values into one FunctionLike result, the only method here taking
    * operands of that type.
    */
   FunctionLike intersectTypes(TypeOperand first, TypeOperand second);

   boolean isPrimitiveType(ClassifierDescriptor type);

   boolean isLocal(ClassifierDescriptor type);

   TypeParameterDescriptor getParameters(ClassifierDescriptor type);

   void reportError(ClassifierDescriptor type);

   /**
    * Returns a raw Set, so the element type is not fixed by this interface and callers must cast.
    */
   Set getNestedClassNames(ClassifierDescriptor type);

   void clearCaches(ClassifierDescriptor type);

   void addSupertype(ClassifierDescriptor type, TypeConstructor constructor);

   void recordType(UnwrappedType type);

   boolean isStarProjection(ClassifierDescriptor type);

   boolean isFunctionType(ClassifierDescriptor type);

   boolean isSuspendFunction(ClassifierDescriptor type);

   boolean isIntersectionType(FunctionLike type);

   boolean isInterface(ClassifierDescriptor type);

   boolean isSameClass(ClassifierDescriptor first, ClassifierDescriptor second);

   /**
    * Methods from here take a TypeConstructor; getArity and getTypeArgumentAt are indexed, so a
    * valid index is below the arity.
    */
   int getArity(TypeConstructor constructor);

   TypeParameterRef getTypeArgumentAt(TypeConstructor constructor, int index);

   /**
    * Returns a raw Collection; callers cast elements themselves.
    */
   Collection getSupertypes(TypeConstructor constructor);

   boolean isSubtypeOf(TypeParameterRef typeParameter, TypeConstructor constructor);

   boolean isDataClass(TypeConstructor constructor);

   boolean isSealedClass(TypeConstructor constructor);

   boolean isClassTypeConstructor(TypeConstructor constructor);

   boolean isInlineClass(TypeConstructor constructor);

   boolean isValueClass(TypeConstructor constructor);

   boolean isTypeAliasClass(TypeConstructor constructor);

   boolean isAbstractClass(TypeConstructor constructor);

   boolean isEnumClass(ClassDescriptor descriptor);

   boolean isFinalClass(ClassDescriptor descriptor);

   FunctionLike getClassTypeConstructor(ClassDescriptor descriptor);

   boolean isDynamicType(UnwrappedType type);

   /**
    * Methods from here build or inspect TypeArgument projections; getParameterIndex and
    * getTypeArgument work together on a TypeParameterDescriptor by position.
    */
   TypeArgument createProjection(TypeVariance variance);

   TypeArgumentProjection asTypeProjection(TypeParameterRef typeParameter);

   boolean areEquivalent(TypeConstructor first, TypeConstructor second);

   boolean isOutProjection(TypeArgument argument);

   TypeArgument getTypeArgument(TypeParameterDescriptor parameters, int index);

   int getParameterIndex(TypeParameterDescriptor parameters);

   /**
    * Methods from here take an UnwrappedType; countTypeArguments bounds the valid index for
    * getProjectionAt.
    */
   TypeSet getTypeConstructorOfType(UnwrappedType type);

   int countTypeArguments(UnwrappedType type);

   TypeArgument getProjectionAt(UnwrappedType type, int index);

   boolean isNothingType(UnwrappedType type);

   boolean isNullableType(UnwrappedType type);

   boolean isTypeParameter(UnwrappedType type);

   SimpleType getErasedType(UnwrappedType type);

   SimpleType getArrayElementType(UnwrappedType type);

   SimpleType getMarkedNullable(UnwrappedType type);

   ClassDescriptor getDeclarationOf(SimpleType type);

   FunctionLike getTypeConstructor(UnwrappedType type);

   FunctionLike getProjectionConstructor(TypeArgument argument);

   TypeProjection getAnnotationsOf(UnwrappedType type);

   UnwrappedType getSubstitutedType(UnwrappedType type);

   FlexibleType getUnwrappedType(UnwrappedType type);

   /**
    * These four conversions take a FlexibleType and each yield a SimpleType.
    */
   SimpleType makeNullable(FlexibleType type);

   SimpleType toSimpleType(FlexibleType type);

   SimpleType toFlexibleType(FlexibleType type);

   SimpleType makeDefinitelyNotNull(FlexibleType type);

   ClassDescriptor getClassDescriptor(ClassifierDescriptor type);

   SimpleType makeNotNullable(KotlinType type);

   ClassMetadata getClassMetadata(ClassDescriptor descriptor);

   TypeArgumentProjection getTypeProjection(TypeArgument argument);

   /**
    * Takes a raw ArrayList, so the element type is up to the implementation.
    */
   FunctionLike createTypeConstructor(ArrayList types);

   SimpleType getRawType(ClassifierDescriptor type);

   SimpleType getDefaultType(ClassifierDescriptor type);
}
