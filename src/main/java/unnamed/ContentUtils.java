/*
 * Collects static helpers and abstract session callbacks that subclasses implement; the static
 * helpers read no instance state. The document-provider helpers run single-column ContentResolver
 * queries, turn any failure into a fallback value and always pass the cursor to closeQuietly. The
 * Kotlin type helpers recurse through a type's arguments and through type parameters' upper
 * bounds. They pair each argument with the declaration's type parameter at the same index and
 * compare constructors with TypeChecker.areEqual. Other helpers escape and join identifiers,
 * change ASCII case without locale rules, write and read nullable parcelables as a flag followed
 * by the value, and parse content-type strings into a type plus flat name/value parameters.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.DocumentsContract.Document;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.versionedparcelable.ParcelImpl;

import com.facebook.react.bridge.ReactApplicationContext;

import expo.modules.crypto.aes.enums.DataFormat;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;

abstract public class ContentUtils {
  public static int counter;
  public static Stability stability = Stability.STABLE;

  // Each offset table pairs with the extra-bit counts that follow it.
  public static final int[] blockLengthOffsets = {1, 5, 9, 13, 17, 25, 33, 41, 49, 65, 81, 97, 113, 145, 177, 209, 241, 305, 369, 497,
      753, 1265, 2289, 4337, 8433, 16625};
  /**
   * Each offset plus 2 raised to its paired bit count equals the next offset, so the ranges are
   * contiguous. For example, 17 + 2^3 = 25 here, and 6 + 2^1 = 8 in the insert table.
   */
  public static final int[] blockLengthBits = {2, 2, 2, 2, 3, 3, 3, 3, 4, 4, 4, 4, 5, 5, 5, 5, 6, 6, 7, 8, 9, 10, 11, 12, 13, 24};
  public static final int[] insertLengthOffsets = {0, 1, 2, 3, 4, 5, 6, 8, 10, 14, 18, 26, 34, 50, 66, 98, 130, 194, 322, 578, 1090,
      2114, 6210, 22594};
  public static final int[] insertLengthBits = {0, 0, 0, 0, 0, 0, 1, 1, 2, 2, 3, 3, 4, 4, 5, 5, 6, 7, 8, 9, 10, 12, 14, 24};
  public static final int[] copyLengthOffsets = {2, 3, 4, 5, 6, 7, 8, 9, 10, 12, 14, 18, 22, 30, 38, 54, 70, 102, 134, 198, 326, 582,
      1094, 2118};
  public static final int[] copyLengthBits = {0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 2, 2, 3, 3, 4, 4, 5, 5, 6, 7, 8, 9, 10, 24};
  public static final int[] insertRangeBase = {0, 0, 8, 8, 0, 16, 8, 16, 16};
  public static final int[] copyRangeBase = {0, 8, 0, 8, 16, 0, 16, 8, 16};

  abstract public void onState(@NonNull Session session, @NonNull PlaybackState state);

  abstract public String getTag();

  abstract public void onEvent(@NonNull Session session, int code, String reason);

  abstract public void onFailure(@NonNull Session session, @NonNull Exception error);

  /**
   * This body is empty, like onResult, so a subclass overrides it only when needed, while onState,
   * getTag, onEvent, onFailure and onText must always be implemented.
   */
  public void onMessage(@NonNull Session session, int clientCount, String extra) {
  }

  abstract public void onText(@NonNull Session session, @NonNull String text);

  public void onResult(@NonNull Session session, @NonNull Event event) {
  }

  /**
   * Reads the first row's value of one column and returns defaultValue when there is no row, the
   * value is SQL NULL, or the query throws. A null cursor fails at moveToFirst and lands in the
   * same catch.
   */
  public static long queryLong(@NonNull Context context, @NonNull Uri uri, @NonNull String column, long defaultValue) {
    ContentResolver resolver = context.getContentResolver();
    Cursor cursor = null;
    long result = defaultValue;

    try {
      cursor = resolver.query(uri, new String[]{column}, (String) null, (String[]) null, (String) null);
      if (cursor.moveToFirst() && !cursor.isNull(0)) {
        result = cursor.getLong(0);
      }
    } catch (Exception e) {
      Log.w("DocumentFile", "Failed query: " + e);
    } finally {
      // Runs on every path, including after an exception, and accepts the null cursor left when
      // query itself threw.
      closeQuietly(cursor);
    }

    return result;
  }

  /**
   * Follows the same single-column pattern as queryLong but for text, returning null for every
   * failure: no row, a NULL value or any exception.
   */
  public static String queryString(@NonNull Context context, @NonNull Uri uri, @NonNull String column) {
    ContentResolver resolver = context.getContentResolver();
    Cursor cursor = null;
    String result = null;

    String value;
    try {
      cursor = resolver.query(uri, new String[]{column}, (String) null, (String[]) null, (String) null);
      if (!cursor.moveToFirst() || cursor.isNull(0)) {
        return null;
      }

      value = cursor.getString(0);
    } catch (Exception e) {
      Log.w("DocumentFile", "Failed query: " + e);
      return result;
    } finally {
      closeQuietly(cursor);
    }

    return value;
  }

  /**
   * Returns false at once unless the caller or this process holds the write permission for the
   * URI. Otherwise the answer depends on the provider's mime_type and flags columns.
   */
  public static boolean canWriteDocument(@NonNull ReactApplicationContext context, @NonNull Uri uri) {
    if (context.checkCallingOrSelfUriPermission(uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION) != PackageManager.PERMISSION_GRANTED) {
      return false;
    }

    String mimeType = queryString(context, uri, "mime_type");
    int flags = (int) queryLong(context, uri, "flags", 0L);
    // True when the MIME type is non-empty and bit 4 of flags is set; otherwise true for the
    // directory MIME type with bit 8 set, or for a non-empty type with bit 2 set. A failed lookup
    // gives a null type and flags 0, so false. Example: image/png with flags 6 passes the first
    // test because 6 & 4 = 4.
    return !TextUtils.isEmpty(mimeType) && (flags & Document.FLAG_SUPPORTS_DELETE) != 0 ? true : "vnd.android.document/directory".equals(mimeType) && (flags & Document.FLAG_DIR_SUPPORTS_CREATE) != 0 || !TextUtils.isEmpty(mimeType) && (flags & Document.FLAG_SUPPORTS_WRITE) != 0;
  }

  // True when the query for the document returns at least one row.
  public static boolean hasChildren(@NonNull ReactApplicationContext context, @NonNull Uri uri) {
    ContentResolver resolver = context.getContentResolver();
    Cursor cursor = null;
    boolean fallback = false;

    boolean result;
    try {
      // Only the row count matters, so the projection is just document_id. A null cursor or a
      // query failure makes the result false, and the finally block closes the cursor even after
      // the early return.
      cursor = resolver.query(uri, new String[]{"document_id"}, (String) null, (String[]) null, (String) null);
      return cursor.getCount() > 0;
    } catch (Exception e) {
      Log.w("DocumentFile", "Failed query: " + e);
      result = fallback;
    } finally {
      closeQuietly(cursor);
    }

    return result;
  }

  /**
   * Ignores null. Runtime exceptions from Closeables.close propagate unchanged; any other
   * exception is swallowed.
   */
  public static void closeQuietly(@Nullable Cursor cursor) {
    if (cursor != null) {
      try {
        Closeables.close(cursor);
      } catch (RuntimeException e) {
        throw e;
      } catch (Exception ignored) {
      }
    }

  }

  /**
   * Recursively adds to result the classifiers reachable from type other than baseType itself;
   * result is a LinkedHashSet, so it keeps first-seen order and drops duplicates. A TypeParameterRef whose
   * constructor differs from baseType's is added and not explored further, while one equal to
   * baseType is expanded through its upper bounds. For other classifiers, each type argument is
   * visited unless it is a star projection, its declaration is already in result, its constructor
   * is baseType's, or the type parameter at its index is in visitedTypeParameters.
   */
  public static final void collectTypeParameters(KotlinType type, SimpleType baseType, LinkedHashSet result, Set visitedTypeParameters) {
    Classifier classifier = type.getConstructor().getDeclaration();
    if (classifier instanceof TypeParameterRef) {
      if (!TypeChecker.areEqual(type.getConstructor(), baseType.getConstructor())) {
        result.add(classifier);
        return;
      }

      for (KotlinType upperBound : (List<KotlinType>) ((TypeParameterRef) classifier).getUpperBounds()) {
        collectTypeParameters(upperBound, baseType, result, visitedTypeParameters);
      }
    } else {
      Classifier declaration = type.getConstructor().getDeclaration();
      ClassDeclaration classDeclaration;
      if (declaration instanceof ClassDeclaration) {
        classDeclaration = (ClassDeclaration) declaration;
      } else {
        classDeclaration = null;
      }
      List typeParameters;
      if (classDeclaration != null) {
        typeParameters = classDeclaration.getTypeParameters();
      } else {
        typeParameters = null;
      }
      Iterator arguments = type.getArguments().iterator();
      int index = 0;
      while (arguments.hasNext()) {
        int nextIndex = index + 1;
        TypeArgument argument = (TypeArgument) arguments.next();
        TypeParameterRef typeParameter;
        // typeParameters is null when the declaration is not a ClassDeclaration, and getOrNull
        // gives null past its end, so visitedTypeParameters never excludes such arguments.
        if (typeParameters != null) {
          typeParameter = (TypeParameterRef) KotlinCollections.getOrNull(index, typeParameters);
        } else {
          typeParameter = null;
        }
        if ((typeParameter == null || visitedTypeParameters == null || !visitedTypeParameters.contains(typeParameter))
            && !argument.isStarProjection()
            && !KotlinCollections.contains(result, argument.getType().getConstructor().getDeclaration())
            && !TypeChecker.areEqual(argument.getType().getConstructor(), baseType.getConstructor())) {
          KotlinType argumentType = argument.getType();
          collectTypeParameters(argumentType, baseType, result, visitedTypeParameters);
        }
        index = nextIndex;
      }
    }

  }

  /**
   * True when type's constructor equals baseParam, or when some type argument does, searched
   * depth-first. Star projections and arguments whose matching type parameter is in hiddenParams
   * are skipped. Example: for List<T> where T's constructor is baseParam, the argument T recurses
   * and hits the first test, giving true. An empty argument list returns false at once.
   */
  public static final boolean dependsOnTypeParameter(KotlinType type, TypeSet baseParam, Set hiddenParams) {
    if (TypeChecker.areEqual(type.getConstructor(), baseParam)) {
      return true;
    } else {
      Classifier classifier = type.getConstructor().getDeclaration();
      ClassDeclaration declaration = classifier instanceof ClassDeclaration ? (ClassDeclaration) classifier : null;
      List typeParameters = declaration != null ? declaration.getTypeParameters() : null;
      IndexedIterable indexedArguments = KotlinCollections.withIndex(type.getArguments());
      if (((Object) indexedArguments) instanceof Collection && ((Collection) (Object) indexedArguments).isEmpty()) {
        return false;
      }

      Iterator iterator = indexedArguments.iterator();
      boolean depends;
      // Keeps looping while arguments do not depend, returns false inside once the iterator is
      // exhausted, and falls through to true at the first argument that depends.
      do {
        IndexingIterator indexingIterator = (IndexingIterator) iterator;
        if (!indexingIterator.iterator.hasNext()) {
          return false;
        }

        IndexedValue indexed = (IndexedValue) indexingIterator.next();
        int index = indexed.index;
        TypeArgument argument = (TypeArgument) indexed.value;
        TypeParameterRef param = typeParameters != null ? (TypeParameterRef) KotlinCollections.getOrNull(index, typeParameters) : null;
        if (param != null && hiddenParams != null && hiddenParams.contains(param) || argument.isStarProjection()) {
          depends = false;
        } else {
          KotlinType argumentType = argument.getType();
          depends = dependsOnTypeParameter(argumentType, baseParam, hiddenParams);
        }
      } while (!depends);

      return true;
    }
  }

  /**
   * Looks for an upper bound that refers back to typeParameter's own default type, as
   * Comparable<T> does for T, and whose constructor also equals baseParam when one is given. A
   * parameter with no bounds gives false.
   */
  public static final boolean hasUpperBoundOf(TypeParameterRef typeParameter, TypeSet baseParam, Set hiddenParams) {
    List upperBounds = typeParameter.getUpperBounds();
    if (!upperBounds.isEmpty()) {
      for (KotlinType upperBound : (List<KotlinType>) upperBounds) {
        if (dependsOnTypeParameter(upperBound, typeParameter.getDefaultType().getConstructor(), hiddenParams)
            && (baseParam == null || TypeChecker.areEqual(upperBound.getConstructor(), baseParam))) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Builds a projection of type but drops the explicit variance when it repeats the parameter's
   * declared one, so a parameter declared out and projected out becomes INVARIANT. A null
   * descriptor gives a null declared variance, so projection is kept unless it is also null.
   */
  public static final TypeProjectionImpl createProjection(KotlinType type, Variance projection, TypeParameterRef typeParameterDescriptor) {
    Variance parameterVariance;
    if (typeParameterDescriptor != null) {
      parameterVariance = typeParameterDescriptor.getVariance();
    } else {
      parameterVariance = null;
    }

    return new TypeProjectionImpl(type, parameterVariance == projection ? Variance.INVARIANT : projection);
  }

  /**
   * Two nulls give true through the reference check; a null first with a non-null second gives
   * false without calling equals.
   */
  public static boolean equalsNullable(Object first, Object second) {
    return first == second || first != null && first.equals(second);
  }

  /**
   * The returned set is immutable and holds exactly one element, which may be null.
   */
  public static Set<Object> singletonSet(Object element) {
    return Collections.singleton(element);
  }

  /**
   * Requires exactly one extension whose type equals type. The first match is remembered; a second
   * match logs a warning and returns null immediately, and no match logs a different warning and
   * returns null.
   */
  public static final Extension findExtensionFor(Collection<? extends Extension> extensions, ExtensionType type) {
    Extension firstMatch = null;

    for (Extension extension : (Collection<Extension>) extensions) {
      if (TypeChecker.areEqual(extension.getType(), type)) {
        if (firstMatch == null) {
          firstMatch = extension;
          continue;
        }

        Errors.warn("Multiple extensions handle the same extension type: ", type);
        return null;
      }
    }

    if (firstMatch != null) {
      return firstMatch;
    }

    Errors.warn("No extensions handle the extension type: ", type);
    return null;
  }

  /**
   * Wraps the name in backticks when it is in HardKeywords.keywords, contains any character other
   * than a letter, digit or underscore (95), is empty, or starts with a code point that cannot
   * begin a Java identifier. Otherwise it returns the bare name. Examples: my-name becomes
   * `my-name`; 1abc passes the character loop but fails the start check and becomes `1abc`.
   * Non-ASCII letters count as letters.
   */
  public static final String escapeIdentifier(NameRef nameRef) {
    String name = nameRef.getName();
    if (HardKeywords.keywords.contains(name)) {
      return "`" + nameRef.getName() + '`';
    }

    int index;
    for (index = 0; index < name.length(); ++index) {
      char ch = name.charAt(index);
      if (!Character.isLetterOrDigit(ch) && ch != 95) {
        return "`" + nameRef.getName() + '`';
      }
    }

    if (name.length() == 0 || !Character.isJavaIdentifierStart(name.codePointAt(0))) {
      return "`" + nameRef.getName() + '`';
    } else {
      return nameRef.getName();
    }
  }

  /**
   * Escapes each part and joins the parts with dots, with no leading dot. Example: parts a and b-c
   * give a.`b-c`.
   */
  public static final String joinQualifiedName(List<? extends NameRef> parts) {
    StringBuilder qualifierName = new StringBuilder();
    Iterator iterator = parts.iterator();

    while (iterator.hasNext()) {
      NameRef part = (NameRef) iterator.next();
      if (qualifierName.length() > 0) {
        qualifierName.append(".");
      }

      qualifierName.append(escapeIdentifier(part));
    }

    return qualifierName.toString();
  }

  public static ClassKey wrapName(NameRef nameRef) {
    // requireNonNull throws NullPointerException for a null name before any ClassKey is built.
    return new ClassKey(new WrappedValue(Objects.requireNonNull(nameRef.getName()), ClassKey.companion.kind, nameRef));
  }

  /**
   * Returns type untouched when both its own annotations and the given ones are empty; otherwise
   * rebuilds the unwrapped type with attributes merged from both.
   */
  public static final KotlinType withAnnotations(KotlinType type, Annotations annotations) {
    return !type.getAnnotations().isEmpty() || !annotations.isEmpty() ? type.unwrap().replace(AttributeUtils.merge(type.getAttributes(), annotations)) : type;
  }

  // Returns the index of the matching line start, or the insertion point when there is none.
  public static final int binarySearchLine(LineIndex lineIndex, int position) {
    int[] lineStarts = lineIndex.lineStarts;
    // Searches lineStarts for position + 1, but over the index range of entries rather than of
    // lineStarts.
    int value = position + 1;
    int high = lineIndex.entries.length - 1;
    int low = 0;

    int index;
    while (true) {
      if (low > high) {
        index = -low - 1;
        break;
      }

      // Computing (low + high) >>> 1 stays correct even if the sum overflows int.
      index = low + high >>> 1;
      int midValue = lineStarts[index];
      if (midValue < value) {
        low = index + 1;
        continue;
      }

      if (midValue <= value) {
        break;
      }

      high = index - 1;
    }

    // A miss leaves index = -low - 1, and ~index turns that back into low, the insertion point.
    // Example: with lineStarts 0, 10, 20 and position 14, the search is for 15. Mid 1 holds 10, so
    // low becomes 2; mid 2 holds 20, so high becomes 1. That gives index -3 and a result of 2.
    // Position 9 searches for 10 and returns 1 directly.
    return index >= 0 ? index : ~index;
  }

  /**
   * Requires lowerName to start with lowerPrefix and upperName to start with upperPrefix, then
   * compares what follows each. Equal remainders give replacement plus the remainder; remainders
   * that match as nullable variants give the same plus '!'; anything else gives null. Example:
   * lowerName aFoo, lowerPrefix a, upperName bFoo?, upperPrefix b and replacement r leave Foo and
   * Foo?, which differ but match, so the result is rFoo!.
   */
  public static final String mergeNullableNames(String lowerName, String lowerPrefix, String upperName, String upperPrefix, String replacement) {
    if (StringUtils.startsWith(lowerName, lowerPrefix, false) && StringUtils.startsWith(upperName, upperPrefix, false)) {
      String lowerRest = lowerName.substring(lowerPrefix.length());
      String upperRest = upperName.substring(upperPrefix.length());
      String merged = replacement + lowerRest;
      if (lowerRest.equals(upperRest)) {
        return merged;
      } else if (!matchesNullableVariant(lowerRest, upperRest)) {
        return null;
      } else {
        return merged + '!';
      }
    } else {
      return null;
    }
  }

  /**
   * Accepts upper when it equals lower once its question marks are replaced with nothing, when it
   * is lower followed by ?, or when it is lower in parentheses followed by ?. Example: Foo
   * matches both Foo? and (Foo)?.
   */
  public static final boolean matchesNullableVariant(String lower, String upper) {
    return lower.equals(StringUtils.replace(upper, "?", ""))
        || upper.endsWith("?") && (lower + '?').equals(upper)
        || ("(" + lower + ")?").equals(upper);
  }

  // Rethrows errors and runtime exceptions as they are and wraps anything else.
  public static void propagate(Throwable throwable) {
    // Every path throws, so the method never returns normally; a null argument fails both
    // isInstance checks and gets wrapped.
    if (Error.class.isInstance(throwable)) {
      throw Error.class.cast(throwable);
    }
    if (!RuntimeException.class.isInstance(throwable)) {
      throw new RuntimeException(throwable);
    }
    throw RuntimeException.class.cast(throwable);
  }

  /**
   * Replaces every type argument with a projection of the matching type parameter of the same
   * constructor. A flexible type has its lower and upper bounds rewritten separately and then
   * recombined; a simple type is rewritten directly. Types with no parameters or no declaration
   * are kept as they are. Any other unwrapped kind goes to BranchErrors.unexpected and yields
   * null. The result inherits enhancement from the original unwrapped type.
   */
  public static final UnwrappedType replaceArgumentsWithParameterProjections(KotlinType type) {
    UnwrappedType unwrapped = type.unwrap();
    UnwrappedType result;
    if (unwrapped instanceof FlexibleType) {
      FlexibleType flexibleType = (FlexibleType) unwrapped;
      SimpleType lowerBound = flexibleType.lowerBound;
      if (!lowerBound.getConstructor().getParameters().isEmpty() && lowerBound.getConstructor().getDeclaration() != null) {
        List parameters = lowerBound.getConstructor().getParameters();
        ArrayList projections = new ArrayList<>(CollectionUtils.sizeOf(parameters));
        for (TypeParameterRef parameter : (Iterable<TypeParameterRef>) parameters) {
          projections.add(new TypeProjectionImpl(parameter));
        }
        lowerBound = TypeReplacement.replaceArguments(lowerBound, projections, null, 2);
      }
      SimpleType upperBound = flexibleType.upperBound;
      if (!upperBound.getConstructor().getParameters().isEmpty() && upperBound.getConstructor().getDeclaration() != null) {
        List parameters = upperBound.getConstructor().getParameters();
        ArrayList projections = new ArrayList<>(CollectionUtils.sizeOf(parameters));
        for (TypeParameterRef parameter : (Iterable<TypeParameterRef>) parameters) {
          projections.add(new TypeProjectionImpl(parameter));
        }
        upperBound = TypeReplacement.replaceArguments(upperBound, projections, null, 2);
      }
      result = TypeFactory.flexibleType(lowerBound, upperBound);
    } else {
      if (!(unwrapped instanceof SimpleType)) {
        BranchErrors.unexpected();
        return null;
      }
      SimpleType simpleType = (SimpleType) unwrapped;
      result = simpleType;
      if (!result.getConstructor().getParameters().isEmpty() && result.getConstructor().getDeclaration() != null) {
        List parameters = result.getConstructor().getParameters();
        ArrayList projections = new ArrayList<>(CollectionUtils.sizeOf(parameters));
        for (TypeParameterRef parameter : (Iterable<TypeParameterRef>) parameters) {
          projections.add(new TypeProjectionImpl(parameter));
        }
        result = TypeReplacement.replaceArguments(simpleType, projections, null, 2);
      }
    }
    return EnhancementUtils.inheritEnhancement(result, unwrapped);
  }

  /**
   * Returns the same instance when no A-Z is present, so that case allocates nothing. From the
   * first uppercase letter on, a copy has each A-Z flipped by XOR 0x20. Example: abC1 finds C at
   * index 2, and 0x43 ^ 0x20 = 0x63 gives c, so the result is abc1. Non-ASCII letters are left
   * alone.
   */
  public static String toLowerAscii(String text) {
    int length = text.length();
    for (int index = 0; index < length; index++) {
      if (isUpperAscii(text.charAt(index))) {
        char[] chars = text.toCharArray();
        for (; index < length; index++) {
          char ch = chars[index];
          if (isUpperAscii(ch)) {
            chars[index] = (char) (ch ^ 0x20);
          }
        }
        return String.valueOf(chars);
      }
    }
    return text;
  }

  public static Label labelOf(Object object) {
    return new Label(object.getClass().getSimpleName(), 4);
  }

  /**
   * Works like toLowerAscii in the other direction for a-z, where 0x61 ^ 0x20 = 0x41 turns a into
   * A. Input with no lowercase ASCII comes back as the same instance.
   */
  public static String toUpperAscii(String text) {
    int length = text.length();
    for (int index = 0; index < length; index++) {
      char current = text.charAt(index);
      if (current >= 'a' && current <= 'z') {
        char[] chars = text.toCharArray();
        for (; index < length; index++) {
          char ch = chars[index];
          if (ch >= 'a' && ch <= 'z') {
            chars[index] = (char) (ch ^ 0x20);
          }
        }
        return String.valueOf(chars);
      }
    }
    return text;
  }

  // Reads a value written by writeNullable: a presence flag followed by the parcelable.
  public static Object readNullable(Parcel parcel, Parcelable.Creator creator) {
    // Any non-zero flag counts as present, and the creator must match the type that was written,
    // or the parcel position is misread.
    if (parcel.readInt() != 0) {
      return creator.createFromParcel(parcel);
    }
    return null;
  }

  /**
   * Writes 1 and then the parcelable with flags 0, or just 0 for null; readNullable relies on this
   * flag to decide whether to run its creator.
   */
  public static void writeNullable(Parcel parcel, Parcelable parcelable) {
    if (parcelable != null) {
      parcel.writeInt(1);
      parcelable.writeToParcel(parcel, 0);
      return;
    }
    parcel.writeInt(0);
  }

  public static final Visibility toVisibility(VisibilityProto visibility) {
    // A null visibility maps to -1 and, like any ordinal with no entry in the switch map, falls
    // through to the default PRIVATE.
    switch (visibility == null ? -1 : VisibilitySwitchMap.$SwitchMap$unnamed$VisibilityProto[visibility.ordinal()]) {
      case 1:
        return Visibilities.INTERNAL;
      case 2:
        return Visibilities.PRIVATE;
      case 3:
        return Visibilities.PRIVATE_TO_THIS;
      case 4:
        return Visibilities.PROTECTED;
      case 5:
        return Visibilities.PUBLIC;
      case 6:
        return Visibilities.LOCAL;
      default:
        return Visibilities.PRIVATE;
    }
  }

  /**
   * The same reference gives true and different lengths give false; otherwise characters are
   * compared pairwise, and only mismatches reach the letter check.
   */
  public static boolean equalsIgnoreCaseAscii(String first, String second) {
    int length = first.length();
    if (first == second) {
      return true;
    }
    if (length != second.length()) {
      return false;
    }
    for (int index = 0; index < length; index++) {
      char firstChar = first.charAt(index);
      char secondChar = second.charAt(index);
      if (firstChar != secondChar) {
        // Only letters may differ, and only in case.
        char letterIndex = (char) ((firstChar | 0x20) - 97);
        // OR 0x20 folds A-Z onto a-z, and subtracting 97 gives 0 to 25 for letters; char
        // arithmetic wraps anything below 'a' to a large value, so >= 26 rejects non-letters.
        // Example: Q gives 0x71 - 97 = 16, as does q, so they match; [ gives 0x7B - 97 = 26 and
        // fails.
        if (letterIndex >= '\u001a' || letterIndex != (char) ((secondChar | 0x20) - 97)) {
          return false;
        }
      }
    }
    return true;
  }

  /**
   * Returns the bytes unchanged for a null format or switch-map value 1, a Base64 string for value
   * 2, and null after BranchErrors.unexpected for anything else. The Serializable return type
   * covers both byte[] and String.
   */
  public static final Serializable formatBytes(byte[] bytes, DataFormat format) {
    int kind;
    if (format == null) {
      kind = -1;
    } else {
      kind = DataFormatSwitchMap.$SwitchMap$expo$modules$crypto$aes$enums$DataFormat[format.ordinal()];
    }
    if (kind != -1 && kind != 1) {
      if (kind == 2) {
        // NO_WRAP keeps the string free of line breaks.
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
      }
      BranchErrors.unexpected();
      bytes = null;
    }
    return bytes;
  }

  /**
   * The type/subtype pattern must match at the start of text. Both parts are lowercased with
   * Locale.US so the result does not depend on the device locale. Parameters are then matched one
   * after another from where the previous match ended, and a stretch that does not match throws
   * IllegalArgumentException quoting the remainder. When no type/subtype is found,
   * Failures.illegalArgument is called and null is returned.
   */
  public static ContentType parseContentType(String text) {
    Matcher matcher = ContentType.TYPE_SUBTYPE.matcher(text);
    if (matcher.lookingAt()) {
      Locale locale = Locale.US;
      String type = matcher.group(1).toLowerCase(locale);
      String subtype = matcher.group(2).toLowerCase(locale);
      ArrayList parameters = new ArrayList<>();
      Matcher parameterMatcher = ContentType.PARAMETER.matcher(text);
      int end = matcher.end();
      while (end < text.length()) {
        parameterMatcher.region(end, text.length());
        if (!parameterMatcher.lookingAt()) {
          throw new IllegalArgumentException("Parameter is not formatted correctly: \"" + text.substring(end) + "\" for: \"" + text + "\"");
        }
        String name = parameterMatcher.group(1);
        // A match without a name is consumed and adds nothing.
        if (name == null) {
          end = parameterMatcher.end();
          continue;
        }
        // Group 2 takes precedence over group 3. A group 2 value wrapped in single quotes loses
        // them only when longer than two characters, so a bare pair of quotes is kept as is.
        String value = parameterMatcher.group(2);
        if (value == null) {
          value = parameterMatcher.group(3);
        } else if (StringUtils.startsWith(value, "'", false) && value.endsWith("'") && value.length() > 2) {
          value = value.substring(1, value.length() - 1);
        }
        // Names and values alternate in one flat list, so parameters charset and q yield four
        // entries: charset, its value, q, its value.
        parameters.add(name);
        parameters.add(value);
        end = parameterMatcher.end();
      }
      return new ContentType(text, type, (String[]) parameters.toArray(new String[0]));
    }
    Failures.illegalArgument("No subtype found for: \"", text);
    return null;
  }

  public static final BuiltIns getBuiltIns(KotlinType type) {
    return type.getConstructor().getBuiltIns();
  }

  // Prefers the first bound that is a class other than an interface or annotation, else the first bound.
  public static final KotlinType getRepresentativeUpperBound(TypeParameterRef typeParameter) {
    typeParameter.getUpperBounds().isEmpty();
    KotlinType found = null;
    for (KotlinType upperBound : (Iterable<KotlinType>) typeParameter.getUpperBounds()) {
      Classifier classifier = upperBound.getConstructor().getDeclaration();
      ClassSymbol classSymbol = null;
      if (classifier instanceof ClassSymbol) {
        classSymbol = (ClassSymbol) classifier;
      }
      if (classSymbol != null && classSymbol.getKind() != ClassKind.INTERFACE && classSymbol.getKind() != ClassKind.ANNOTATION_CLASS) {
        found = upperBound;
        break;
      }
    }
    // Reached when no bound is a ClassSymbol of another kind, for example when all bounds are
    // interfaces; the first bound as declared is then returned.
    if (found == null) {
      List upperBounds = typeParameter.getUpperBounds();
      return (KotlinType) KotlinCollections.first(upperBounds);
    }
    return found;
  }

  // A type parameter's class upper bound is its representative one.
  public static final KotlinType getClassUpperBound(TypeParameterRef typeParameter) {
    return getRepresentativeUpperBound(typeParameter);
  }

  /**
   * Reads the nested Bundle under the SESSION_TOKEN2 key and sets this class's loader on it so the
   * inner parcelable can be unmarshalled. It then returns the parcelable held by the ParcelImpl
   * stored under a. A missing bundle gives null. Any runtime failure, including the Invalid parcel
   * exception thrown here for a wrong type or a failed Bundle cast, is caught and also gives null.
   */
  public static SessionToken getSessionToken(Bundle bundle) {
    try {
      Bundle tokenBundle = (Bundle) bundle.getParcelable("android.support.v4.media.session.SESSION_TOKEN2");
      if (tokenBundle != null) {
        tokenBundle.setClassLoader(ContentUtils.class.getClassLoader());
        Parcelable parcelable = tokenBundle.getParcelable("a");
        if (!(parcelable instanceof ParcelImpl)) {
          throw new IllegalArgumentException("Invalid parcel");
        }
        return ((ParcelImpl) parcelable).getVersionedParcel();
      }
    } catch (RuntimeException ignored) {
    }
    return null;
  }

  /**
   * True when the name is in SpecialMembers.names and either the fully qualified name is in
   * qualifiedNames with no value parameters, or the member is built-in and one of its overridden
   * members is special, checked recursively. A built-in member with no overridden members, or a
   * non-built-in one failing the first test, gives false.
   */
  public static boolean isSpecialMember(MemberSymbol member) {
    if (SpecialMembers.names.contains(member.getName())) {
      if (!KotlinCollections.contains(SpecialMembers.qualifiedNames, NameUtils.fqNameOf(member)) || !member.getValueParameters().isEmpty()) {
        if (!BuiltIns.isBuiltIn(member)) {
          return false;
        }
        Collection overridden = member.getOverriddenMembers();
        if (overridden.isEmpty()) {
          return false;
        }
        for (MemberSymbol overriddenMember : (Collection<MemberSymbol>) overridden) {
          if (isSpecialMember(overriddenMember)) {
            return true;
          }
        }
        return false;
      }
      return true;
    }
    return false;
  }

  public static boolean isUpperAscii(char ch) {
    return ch >= 'A' && ch <= 'Z';
  }

  public static final UnwrappedType makeNullable(KotlinType type) {
    return NullabilityUtils.makeNullableAsSpecified(type, true);
  }
}
