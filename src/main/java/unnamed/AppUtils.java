/*
 * Static helpers for several unrelated jobs that share no state. They report network request
 * progress to the network inspector and, when a React context exists, as device events to
 * JavaScript. They also compute geometry for picking the next focus target in a View.FOCUS_*
 * direction, copy Parcelables and read Bundles under a guard, and walk declarations and
 * types for type parameters, expansion and argument substitution. Small utilities cover digests,
 * duration text, header collapsing and right-to-left detection. The network emitters report to the
 * inspector before building any event, so the inspector sees every call even without a context,
 * and the focus methods build on one another, with overlap and gap checks feeding the
 * best-candidate test.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Rect;
import android.media.MediaCodecInfo;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableArrayBuilder;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.network.InspectorNetworkReporter;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.net.SocketTimeoutException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds only static helpers; the lifecycle callbacks it implements do nothing.
 */
public abstract class AppUtils implements LifecycleCallbacks {
   public static ArrayList listeners;
   public static final String[] FIT_MODES = new String[] { "best fit", "lookup" };
   public static final String[] VARIANT_KEYS = new String[] { "base", "accent", "case", "variant" };
   public static final String[] CASE_MODES = new String[] { "upper", "lower", "false" };
   public static final String[] OPERATION_MODES = new String[] { "sort", "search" };
   public static final NamedSymbol NO_OWNER = new NamedSymbol("NO_OWNER", 5);
   public static final IndexedFunction SHARED_FUNCTION = new IndexedFunction(9);


  public static final void emitNetworkFailure(ReactApplicationContext context, int requestId, String inspectorId, String errorMessage, Throwable error) {
    // Null-checks inspectorId, so a null id throws NullPointerException before anything is
    // reported.
    inspectorId.getClass();
    InspectorNetworkReporter.reportRequestFailed(inspectorId, false);
    if(context != null) {
      WritableArray event = Arguments.createArray();
      ReadableArrayBuilder builder = new ReadableArrayBuilder(event);
      builder.add(requestId);
      builder.add(errorMessage);
      // The timeout flag is added only when the error's class is exactly SocketTimeoutException; a
      // subclass or a null error leaves the event as [requestId, errorMessage].
      if(TypeChecker.areEqual(error != null ? error.getClass() : null, SocketTimeoutException.class)) {
        builder.add(true);
      }

      context.emitDeviceEvent("didCompleteNetworkResponse", event);
    }
  }
   /**
    * Uses the same event name as the failure path; the null second element sits where a failure
    * puts its error message. Unlike the other emitters, inspectorId is not null-checked here.
    */
   public static final void emitNetworkEnd(ReactApplicationContext reactContext, int requestId, String inspectorId, long timestamp) {
    InspectorNetworkReporter.reportResponseEnd(inspectorId, timestamp);
      if (reactContext != null) {
         WritableArray writableArray = Arguments.createArray();
         ReadableArrayBuilder builder = new ReadableArrayBuilder(writableArray);
         builder.add(requestId);
         builder.addNull();
         reactContext.emitDeviceEvent("didCompleteNetworkResponse", writableArray);
      }
   }

   public static final void emitNetworkResponseStart(ReactApplicationContext reactContext, int requestId, String inspectorId, String mimeType, int status, Map headers, long timestamp) {
      inspectorId.getClass();
      // Headers are copied into a Bundle so Arguments.fromBundle can turn them into a JavaScript
      // map; the casts require every key and value to be a String, otherwise ClassCastException.
      Bundle headersBundle = new Bundle();
      Iterator iterator = headers.entrySet().iterator();

      while(iterator.hasNext()) {
         Map.Entry entry = (Map.Entry)iterator.next();
         headersBundle.putString((String)entry.getKey(), (String)entry.getValue());
      }

      // The inspector receives "" for a missing MIME type, while the JavaScript event below still
      // carries the original, possibly null, value.
      String safeMimeType = mimeType;
      if (mimeType == null) {
         safeMimeType = "";
      }

      InspectorNetworkReporter.reportResponseStart(inspectorId, safeMimeType, status, headers, timestamp);
      if (reactContext != null) {
         WritableArray eventArgs = Arguments.createArray();
         eventArgs.pushInt(requestId);
         eventArgs.pushInt(status);
         eventArgs.pushMap(Arguments.fromBundle(headersBundle));
         eventArgs.pushString(mimeType);
         reactContext.emitDeviceEvent("didReceiveNetworkResponse", eventArgs);
      }
   }

 public static IntArrayHolder readIntArray(InputStream inputStream) throws IOException {
    // Expects a count as a big-endian int, then one int per element of the range from 1 to that
    // count. Example: the ints 2, 7, 9 give [7, 9]; a stream that ends early makes readInt throw
    // EOFException.
    DataInputStream dis = new DataInputStream(inputStream);
    IntSequence range = new IntProgression(1, dis.readInt(), 1);
    ArrayList values = new ArrayList<>(CollectionUtils.sizeOrDefault(range));
    Iterator iterator = range.iterator();
    for(IntIterator it = (IntIterator) iterator; it.hasMore; ) {
        it.nextInt();
        values.add(Integer.valueOf(dis.readInt()));
    }

    int[] res = ListUtils.toIntArray(values);
    // The values are copied twice with Arrays.copyOf, so the holder never holds the array that
    // ListUtils returned.
    int[] copy = Arrays.copyOf(res, res.length);
    return new IntArrayHolder(Arrays.copyOf(copy, copy.length));
 }

   /**
    * Bits of mask override the arguments: bit 1 forces unrestricted to false, bit 2 turns the
    * default flag off, and bit 4 drops targetFilter so the filter set is null. Example: mask 5
    * gives unrestricted false, default flag true and no filters; mask 0 keeps both arguments and
    * yields a one-element set when targetFilter is non-null.
    */
   public static FilterOptions createFilterOptions(TypeParameter parameter, boolean unrestricted, Filter targetFilter, int mask) {
      boolean finalUnrestricted = (mask & 1) != 0 ? false : unrestricted;

      boolean defaultFlag = (mask & 2) == 0;

      Set filterGroup = null;
      if ((mask & 4) != 0) {
         targetFilter = null;
      }
      Set filters = targetFilter != null ? ContentUtils.singletonSet(targetFilter) : filterGroup;

      return new FilterOptions(parameter, defaultFlag, finalUnrestricted, filters, 34);
   }

   /**
    * Returns normally unless object is a WrappedError, in which case its stored error is thrown
    * unchanged, checked exceptions included, by way of rethrowUnchecked. A null stored error makes
    * the throw raise NullPointerException, which is rethrown the same way.
    */
   public static void unwrapAndThrow(Object object) {
    try {
       if (object instanceof WrappedError) {
          throw ((WrappedError)object).error;
       }
    } catch (Throwable thrown) {
       throw rethrowUnchecked(thrown);
    }
 }

    public static Bundle safeUnparcel(Bundle source) {
      if (source == null) {
         return null;
      } else {
         // The class loader must be set before the contents are read so Parcelable classes inside
         // the bundle can be resolved.
         source.setClassLoader(AppUtils.class.getClassLoader());

          try {
              // isEmpty forces the lazily held parcel data to be read, so a BadParcelableException
              // surfaces here instead of at a later get, and the bundle is dropped by returning
              // null.
              source.isEmpty();
          } catch (BadParcelableException e) {
              Log.e("MediaSessionCompat", "Could not unparcel the data.");
              return null;
          }

          return source;
      }
   }

    /**
     * Acts only when frame is a CallerFrame and targetContext holds an UndispatchedMarker.KEY
     * element. It walks caller frames outward, stops at the first UndispatchedFrame, which
     * receives the context and result, and gives up at a DispatchedFrame or the end of the chain.
     * The starting frame is only tested for DispatchedFrame, so the first frame tested for
     * UndispatchedFrame is its caller. Returns the updated frame, or null.
     */
    public static final UndispatchedFrame notifyCallerFrame(ContinuationHandle frame, ExecutionContext targetContext, Object result) {
      UndispatchedFrame found = null;
      if (frame instanceof CallerFrame && targetContext.get(UndispatchedMarker.KEY) != null) {

         CallerFrame pivot = (CallerFrame) frame;
         while (!(pivot instanceof DispatchedFrame)) {
             pivot = pivot.getCallerFrame();
             if (pivot == null) {
                 break;
             }
             if (pivot instanceof UndispatchedFrame) {
                 found = (UndispatchedFrame)pivot;
                 break;
             }
         }

         if (found != null) {
            found.saveContext(targetContext, result);
         }

          return found;
      } else {
         return found;
      }
   }

public static final void logFine(ScheduledTask source, TaskGroup bucket, String message) {
    TaskScheduler runner = TaskScheduler.INSTANCE;
    // Example: bucket "io", message "started" and task "fetch" give "io started", padding out to
    // 22 message columns, then ": fetch".
    TaskScheduler.logger.fine(bucket.name + " " + String.format("%-22s", Arrays.copyOf(new Object[]{message}, 1)) + ": " + source.name);
 }

    /**
     * Decides whether candidate should replace best when moving from source in direction, judged
     * against the beam, the band of source's extent across the movement axis. For left and right,
     * a candidate in the beam beats a best outside it. For up and down, when best lies fully past
     * the source edge, the candidate's gap must also be smaller than the distance to best's far
     * edge.
     */
    public static boolean isBestFocusCandidate(int direction, Rect source, Rect candidate, Rect best) {
        boolean candidateInBeam = isOverlappingInDirection(direction, source, candidate);
        // A best already in the beam cannot be displaced, and a candidate outside the beam cannot
        // win, so both cases return false.
        if (isOverlappingInDirection(direction, source, best) || !candidateInBeam) {
            return false;
        }

        // The candidate wins when best does not lie entirely beyond the source edge
        if (direction != View.FOCUS_LEFT) {
            if (direction != View.FOCUS_UP) {
                if (direction != View.FOCUS_RIGHT) {
                    if (direction != View.FOCUS_DOWN) {
                        // Any other direction goes to Errors.illegalArgument; false is returned if
                        // that call returns.
                        Errors.illegalArgument("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                        return false;
                    }
                    if (source.bottom > best.top) {
                        return true;
                    }
                } else if (source.right > best.left) {
                    return true;
                }
            } else if (source.top < best.bottom) {
                return true;
            }
        } else if (source.left < best.right) {
            return true;
        }

        // Left and right end here with the candidate winning; only up and down go on to compare
        // distances.
        if (direction != View.FOCUS_LEFT && direction != View.FOCUS_RIGHT) {
            int candidateGap = getGapInDirection(direction, source, candidate);

            int farEnd;
            int farStart;
            if (direction != View.FOCUS_LEFT) {
                if (direction == View.FOCUS_UP) {
                    farEnd = source.top;
                    farStart = best.top;
                } else if (direction != View.FOCUS_RIGHT) {
                    if (direction == View.FOCUS_DOWN) {
                        farEnd = best.bottom;
                        farStart = source.bottom;
                    } else {
                        Errors.illegalArgument("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                        return false;
                    }
                } else {
                    farEnd = best.right;
                    farStart = source.right;
                }
            } else {
                farEnd = source.left;
                farStart = best.left;
            }

            // Up uses source.top - best.top and down uses best.bottom - source.bottom, the
            // distance to best's far edge. Example for down: with source.bottom 100, best spanning
            // 120 to 160 and candidate.top 110, the gap of 10 is below 60, so the result is true.
            // The floor of 1 lets a touching candidate (gap 0) still win when that distance is 0
            // or less.
            if (candidateGap >= Math.max(1, farEnd - farStart)) {
                return false;
            }
        }
        return true;
    }
   /**
    * Tests whether candidate shares any of source's extent on the axis across the direction; edges
    * that merely touch count. Example: source spanning top 0 to bottom 50 and a candidate starting
    * at top 50 overlap for left and right.
    */
   public static boolean isOverlappingInDirection(int direction, Rect source, Rect candidate) {
    switch (direction) {
        case View.FOCUS_LEFT:
        case View.FOCUS_RIGHT:
            if (candidate.bottom < source.top || candidate.top > source.bottom) {
               return false;}
            break;
        case View.FOCUS_UP:
        case View.FOCUS_DOWN:
         if (candidate.right < source.left || candidate.left > source.right) {
               return false;}
            break;
        default:
            Errors.illegalArgument("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
            return false;
    }

    return true;
 }

   /**
    * Returns the declaration's own type parameters, extended for inner declarations and those
    * inside a callable. The extra parameters come from the parent chain, minus the declaration
    * itself, passed through the wrapper, filter and flattening with the SequenceLambdas functions,
    * plus the parameters of the nearest enclosing ClassLikeDeclaration.
    */
   public static final List getParameterList(ClassDeclaration declaration) {

      List ownParameters = declaration.getDeclaredTypeParameters();
      ownParameters.getClass();
      if (!declaration.isInner() && !(declaration.getContainingDeclaration() instanceof CallableDeclaration)) {
         return ownParameters;
      }
      int mode = SignatureMapper.MODE;
      ParentFunctions parentFunction = ParentFunctions.CONTAINING_DECLARATION;
      LazySequence parents = SequenceUtils.drop(SequenceUtils.generate(declaration, parentFunction), 1);
      SequenceWrapper wrapped = new SequenceWrapper(5, parents);
      SequenceLambdas predicate = SequenceLambdas.PREDICATE;
      FilteringSequence filtered = new FilteringSequence(wrapped, true, predicate);
      SequenceLambdas transformer = SequenceLambdas.TRANSFORMER;

      List gatheredParameters = SequenceUtils.toList(new FlatteningSequence(filtered, transformer, SequenceIterators.ITERATOR));
      // A fresh walk over the same parent chain, since the first was consumed into
      // gatheredParameters; the loop stops at the first ClassLikeDeclaration or leaves parent null.
      Iterator iterator = SequenceUtils.drop(SequenceUtils.generate(declaration, parentFunction), 1).iterator();

      List outerParameters;
      Object parent;
      do {
         boolean hasNext = iterator.hasNext();
         outerParameters = null;
         if (!hasNext) {
            parent = null;
            break;
         }
         parent = iterator.next();
      } while (!(parent instanceof ClassLikeDeclaration));

      ClassifierDeclaration outerClass = (ClassLikeDeclaration) parent;

        if (outerClass != null) {
            TypeSet typeSet = outerClass.getTypeSet();
            if (typeSet != null) {
                outerParameters = typeSet.getParameters();
            }
        }

        // A missing class or TypeSet counts as an empty list, so the emptiness test below needs no
        // null checks.
        if (outerParameters == null) {
            outerParameters = EmptyItemList.INSTANCE;
        }

      // With nothing inherited, the declared list is fetched again and returned unchanged.
      if (gatheredParameters.isEmpty() && outerParameters.isEmpty()) {
         List declared = declaration.getDeclaredTypeParameters();
         declared.getClass();
         return declared;
      } else {
         ArrayList inherited = ListUtils.concat(gatheredParameters, outerParameters);
         ArrayList captured = new ArrayList<>(CollectionUtils.sizeOrDefault(inherited));

         // Each inherited parameter becomes a CapturedParameter owned by this declaration and
         // built with the count of its own parameters. The result lists the own parameters first,
         // then the gathered ones, then the outer class's.
         for (TypeParameterRef parameter : (ArrayList<TypeParameterRef>) inherited) {
            parameter.getClass();
            int ownCount = ownParameters.size();
            captured.add(new CapturedParameter(parameter, declaration, ownCount));
         }
         return ListUtils.concat(ownParameters, captured);

      }
   }

   /**
    * Unwraps inline classes and replaces type parameters with their class upper bound, recursing
    * until neither applies, and puts the original type's nullability back on the result. visited
    * keeps every type constructor seen so far; meeting one again returns null, which ends cycles
    * such as a parameter bounded by itself. Any other type comes back unchanged.
    */
   public static final TypeNode expandType(TypeNode type, HashSet visited) {

      TypeSystemContext ctx = TypeSystemContext.INSTANCE;
      TypeSet typeConstructor = ctx.typeConstructor(type);
      if (visited.add(typeConstructor)) {
          TypeParameterRef parameter = TypeChecks.getTypeParameter(typeConstructor);

          if (parameter == null) {
              if (TypeChecks.isInlineClass(typeConstructor)) {
                  type.getClass();

                  TypeWithArguments underlying;
                  if (type instanceof KotlinType) {
                      underlying = InlineClassTypes.getUnderlyingType((KotlinType) type);
                  } else {
                      // A type that is not a KotlinType goes to Errors.illegalState; if that
                      // returns, the underlying type is null and the method yields null.
                      StringBuilder builder = new StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(type).append(", ");
                      Class typeClass = type.getClass();
                      Errors.illegalState(MessageFormatter.format(TypeTokens.FACTORY, typeClass, builder));
                      underlying = null;
                  }

                  if (underlying == null) {
                      return null;
                  }

                  TypeNode expanded = expandType(underlying, visited);
                  if (expanded == null) {
                      return null;
                  }
                  if (!TypeChecks.isMarkedNullable(type)) {
                      return expanded;
                  }
                  // For a nullable inline type, the expansion is returned made nullable; if the
                  // expansion is already nullable or is primitive, the original inline type is
                  // returned instead.
                  if (!TypeChecks.isMarkedNullable(expanded) && (!(expanded instanceof SimpleTypeNode) || !TypeChecks.isPrimitiveType((SimpleTypeNode) expanded))) {
                      type = ctx.makeNullable(expanded);
                  }
              }
              return type;
          }

          KotlinType classifier = ContentUtils.getClassUpperBound(parameter);

          TypeNode expanded = expandType(classifier, visited);
          if (expanded != null) {
              // Set to 1 when the bound itself is an inline class or a primitive type.
              int inlineOrPrimitive = !TypeChecks.isInlineClass(ctx.typeConstructor(classifier)) && (!(classifier instanceof SimpleTypeNode) || !TypeChecks.isPrimitiveType((SimpleTypeNode) classifier)) ? 0 : 1;
              // A nullable parameter whose bound expands to a primitive yields the bound made
              // nullable, not a nullable primitive.
              if (expanded instanceof SimpleTypeNode && TypeChecks.isPrimitiveType((SimpleTypeNode) expanded) && TypeChecks.isMarkedNullable(type) && inlineOrPrimitive != 0) {
                  return ctx.makeNullable(classifier);
              }
              // Uses isNullableType here, unlike the isMarkedNullable checks above.
              if (!TypeChecks.isMarkedNullable(expanded) && TypeChecks.isNullableType(type)) {
                  return ctx.makeNullable(expanded);
              }
              return expanded;
          }
      }
      return null;
  }

 /**
  * Splits owner's flat argument list into one ClassTag per class level, innermost first. Own
  * parameters take the arguments from baseIndex up to baseIndex plus their count. An inner class
  * links to its container's tag, built from endIndex onward, while a non-inner class takes every
  * argument left. Example: an inner class with two parameters inside a class with one, over [B, C,
  * A], gets [B, C] and its outer tag gets [A].
  */
 public static final ClassTag buildSubstitutionNode(TypeWithArguments owner, ClassDeclaration declaration, int baseIndex) {
    ClassDeclaration outer = null;
    if (declaration == null) {
       return null;
    } else if (ErrorChecks.isError(declaration)) {
       return null;
    } else {
       int endIndex = declaration.getDeclaredTypeParameters().size() + baseIndex;
       if (!declaration.isInner()) {
          if (endIndex != owner.getArguments().size()) {
             DescriptorChecks.isLocal(declaration);
          }

          return new ClassTag(declaration, owner.getArguments().subList(baseIndex, owner.getArguments().size()), null);
       } else {
          List arguments = owner.getArguments().subList(baseIndex, endIndex);
          GenericDeclaration container = declaration.getContainingDeclaration();
          if (container instanceof ClassDeclaration) {
             outer = (ClassDeclaration)container;
          }

          return new ClassTag(declaration, arguments, buildSubstitutionNode(owner, outer, endIndex));
       }
    }
 }

    /**
     * Argument order is message first, then the object being checked.
     */
    public static void requireNonNull(String message, Object obj) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
    }

 /**
  * Copies through a Parcel: write, rewind to position 0 so creator reads from the start, then
  * rebuild. creator must read the layout that writeToParcel writes. The finally block recycles the
  * Parcel even when writing or reading throws.
  */
 public static Parcelable copyParcelable(Parcelable parcelable, Parcelable.Creator creator) {
    if (parcelable == null) {
       return null;
   } else {
       Parcel p = Parcel.obtain();

      Parcelable copy;
      try {
         parcelable.writeToParcel(p, 0);
         p.setDataPosition(0);
         copy = (Parcelable)creator.createFromParcel(p);
      } finally {
      p.recycle();
      }

      return copy;
   }
}

/**
 * Copies element by element in order; null elements stay null because copyParcelable returns null
 * for them.
 */
public static ArrayList copyParcelableList(List toCopy, Parcelable.Creator creator) {
    if (toCopy == null) {
       return null;
   } else {
      ArrayList list = new ArrayList();

      for(int i = 0; i < toCopy.size(); ++i) {
         list.add(copyParcelable((Parcelable)toCopy.get(i), creator));
      }

      return list;
   }
}

    // 2: a decoder covers the target performance point, 1: decoders report points but none covers it, 0: no answer
    public static int getHardwareDecodeLevel(boolean secure) {
        try {
            FormatBuilder builder = new FormatBuilder();
            // Queries H.264 ("video/avc") decoders plus those of the alternative MIME type, when
            // there is one.
            builder.sampleMimeType = MimeTypeUtils.normalize("video/avc");
            TrackFormat format = new TrackFormat(builder);
            String mimeType = format.sampleMimeType;
            if (mimeType != null) {
                List decoderInfos = DecoderLookup.getDecoderInfos(mimeType, secure, false);
                String alternativeMimeType = DecoderLookup.getAlternativeMimeType(format);
                List alternativeDecoderInfos =
                        alternativeMimeType == null
                                ? ArrayEntryList.EMPTY
                                : DecoderLookup.getDecoderInfos(alternativeMimeType, secure, false);
                ListBuilder listBuilder = AbstractEntryList.builder();
                listBuilder.addAll(decoderInfos);
                listBuilder.addAll(alternativeDecoderInfos);
                ArrayEntryList decoderInfoList = listBuilder.build();
                // Decoders lacking capabilities, video capabilities or performance points are
                // skipped; the first one that lists points decides the answer, 2 or 1, without
                // looking at later decoders.
                for (int i = 0; i < decoderInfoList.count; i++) {
                    if (((DecoderInfo) decoderInfoList.get(i)).capabilities == null) {
                        continue;
                    }

                    MediaCodecInfo.VideoCapabilities videoCapabilities = ((DecoderInfo) decoderInfoList.get(i)).capabilities.getVideoCapabilities();
                    if (videoCapabilities == null) {
                        continue;
                    }
                    List<MediaCodecInfo.VideoCapabilities.PerformancePoint> performancePoints = videoCapabilities.getSupportedPerformancePoints();
                    if (performancePoints == null || performancePoints.isEmpty()) {
                        continue;
                    }

                    // prepare must run before targetPerformancePoint is read.
                    VideoCodecHelper.prepare();
                    MediaCodecInfo.VideoCapabilities.PerformancePoint targetPoint =
                            VideoCodecHelper.targetPerformancePoint();
                    for (int i1 = 0; i1 < performancePoints.size(); i1++) {
                        if (performancePoints.get(i1).covers(targetPoint)) {
                            return 2;
                        }
                    }
                    return 1;
                }
            }
        } catch (DecoderQueryException e) {
        }
        // A failed decoder query gives 0, the same as finding no decoder with performance points.
        return 0;
    }

    /**
     * Returns a wrapper for the first annotation whose class's qualified name equals name, or null
     * when none matches; both arguments are null-checked.
     */
    public static final AnnotationWrapper findAnnotation(Annotation[] annotations, QualifiedName name) {
        annotations.getClass();
        name.getClass();
        int length = annotations.length;
        int i = 0;
        Annotation annotation;
        while (true) {
            if (i >= length) {
                annotation = null;
                break;
            }
            annotation = annotations[i];
            if (TypeChecker.areEqual(ClassIds.of(ClassMapping.javaClass(ClassMapping.annotationClass(annotation))).asQualifiedName(), name)) {
                break;
            }
            i++;
        }
        if (annotation != null) {
            return new AnnotationWrapper(annotation);
        }
        return null;
    }

    /**
     * Each context is first folded with ContextFolder(2), starting from false. When neither fold
     * gives true, the result is a plain context.plus(added). Otherwise context is refolded with
     * ContextFolder(3) from the empty context. added is refolded with ContextFolder(4) only when
     * its own check gave true. The two results are joined with plus, added on the right.
     */
    public static final ExecutionContext mergeContexts(ExecutionContext context, ExecutionContext added, boolean flag) {
        Object addedContext = added;
        Boolean initial = Boolean.FALSE;
        boolean contextHasMatch = (Boolean) context.fold(initial, new ContextFolder(2));
        boolean addedHasMatch = (Boolean) added.fold(initial, new ContextFolder(2));
        if (!contextHasMatch && !addedHasMatch) {
            return context.plus(added);
        }
        ContextFolder folder = new ContextFolder(3);
        EmptyExecutionContext empty = EmptyExecutionContext.INSTANCE;
        return ((ExecutionContext) context.fold(empty, folder)).plus((ExecutionContext) (addedHasMatch ? ((ExecutionContext) added).fold(empty, new ContextFolder(4)) : addedContext));
    }

    // Formats a nanosecond duration rounded to s, ms or \u00b5s, padded to six characters
    public static final String formatDuration(long nanos) {
        // Negative values subtract half a unit and positive ones add it, so integer division
        // rounds halves away from zero. Example: 1,499,999 ns gives (1,499,999 + 500,000) /
        // 1,000,000 = 1, shown as "  1 ms", and -1,500 ns gives -2 µs. The 999,500 cutoffs switch
        // to the larger unit where rounding would reach 1000, and " s " has a trailing space so
        // every suffix is three characters wide.
        return String.format("%6s",
                Arrays.copyOf(new Object[]{nanos <= -999500000L
                ? TextFormat.concat(new StringBuilder(), (nanos - 500000000L) / 1000000000L, " s ")
                : nanos <= -999500L ? TextFormat.concat(new StringBuilder(), (nanos - 500000L) / 1000000L, " ms")
                : nanos <= 0L ? TextFormat.concat(new StringBuilder(), (nanos - 500L) / 1000L, " \u00b5s")
                : nanos < 999500L ? TextFormat.concat(new StringBuilder(), (nanos + 500L) / 1000L, " \u00b5s")
                : nanos < 999500000L ? TextFormat.concat(new StringBuilder(), (nanos + 500000L) / 1000000L, " ms")
                : TextFormat.concat(new StringBuilder(), (nanos + 500000000L) / 1000000000L, " s ")}, 1));
    }

    /**
     * Keeps array order with one wrapper per annotation; a null array throws NullPointerException.
     */
    public static final ArrayList wrapAnnotations(Annotation[] annotations) {
        annotations.getClass();
        ArrayList list = new ArrayList<>(annotations.length);
        for (Annotation annotation : annotations) {
            list.add(new AnnotationWrapper(annotation));
        }
        return list;
    }

    /**
     * Null means the check holds; otherwise the check's own description explains the failure.
     */
    public static String describeFailure(DeclarationCheck check, FunctionDeclaration function) {
        if (!check.isSatisfiedBy(function)) {
            return check.getDescription();
        }
        return null;
    }

public static boolean isRtl(Context context) {
   context.getClass();
   boolean result;
   // Needs FLAG_SUPPORTS_RTL and then one of three things: the forceRTL preference,
   // the FORCE_RTL_FOR_TESTING property equal to "true", or the allowRTL preference (true when
   // unset) together with a right-to-left primary locale. && binds tighter than ||, so allowRTL
   // only matters with the locale test.
   if ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_SUPPORTS_RTL) != 0
      && (
         context.getSharedPreferences("com.facebook.react.modules.i18nmanager.I18nUtil", 0).getBoolean("RCTI18nUtil_forceRTL", false)
            || TypeChecker.areEqual(System.getProperty("FORCE_RTL_FOR_TESTING", "false"), "true")
            || context.getSharedPreferences("com.facebook.react.modules.i18nmanager.I18nUtil", 0).getBoolean("RCTI18nUtil_allowRTL", true)
               && TextUtils.getLayoutDirectionFromLocale(context.getResources().getConfiguration().getLocales().get(0)) == 1
      )) {
      result = true;
   } else {
      result = false;
   }

   return result;
}

    /**
     * The unchecked cast to T is erased, so the throwable is thrown as is without being declared.
     * It never returns; the return type lets callers write throw rethrowUnchecked(t).
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * True when best lies toward direction from source. Example for left: source spanning 100 to
     * 200 and best spanning 0 to 50 give true, while best spanning 150 to 250 gives false.
     */
    public static boolean isBeyondInDirection(int direction, Rect source, Rect best) {
        switch (direction) {
            case View.FOCUS_LEFT:
                return (source.right > best.right || source.left >= best.right) && source.left > best.left;
            case View.FOCUS_UP:
                return (source.bottom > best.bottom || source.top >= best.bottom) && source.top > best.top;
            case View.FOCUS_RIGHT:
                return (source.left < best.left || source.right <= best.left) && source.right < best.right;
            case View.FOCUS_DOWN:
                return (source.top < best.top || source.bottom <= best.top) && source.bottom < best.bottom;
            default:
                Errors.illegalArgument("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                return false;
        }
    }

    /**
     * Distance from source's leading edge to the near edge of candidate, clamped to 0 when they
     * overlap. Example for down: source.bottom 100 and candidate.top 130 give 30; a candidate.top
     * of 90 gives 0.
     */
    public static int getGapInDirection(int direction, Rect source, Rect candidate) {
        int gapEnd;
        int gapStart;
        if (direction != View.FOCUS_LEFT) {
            if (direction == View.FOCUS_UP) {
                gapEnd = source.top;
                gapStart = candidate.bottom;
            } else if (direction != View.FOCUS_RIGHT) {
                if (direction == View.FOCUS_DOWN) {
                    gapEnd = candidate.top;
                    gapStart = source.bottom;
                } else {
                    Errors.illegalArgument("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
                    return 0;
                }
            } else {
                gapEnd = candidate.left;
                gapStart = source.right;
            }
        } else {
            gapEnd = source.left;
            gapStart = candidate.right;
        }

        int gap = gapEnd - gapStart;
        return Math.max(0, gap);
    }


   
   /**
    * Returns the 16-byte MD5 of everything left in stream; a platform without MD5 surfaces as
    * IllegalArgumentException.
    */
   public static byte[] md5Digest(InputStream stream) throws IOException {
            MessageDigest digest;

         try {
            digest = MessageDigest.getInstance("MD5");
         } catch (NoSuchAlgorithmException e) {
            throw new IllegalArgumentException((Throwable)e);
         }

            byte[] buffer = new byte[1024];

            // Reads 1024-byte chunks until read returns -1; the stream is left open for the
            // caller.
            for (int read = stream.read(buffer, 0, 1024); read > -1; read = stream.read(buffer, 0, 1024)) {
               digest.update(buffer, 0, read);
            }

   return digest.digest();
   }

 /**
  * Offset between centers on the axis across the movement, using integer halves. Example for left:
  * source top 0 with height 100 (center 50) and candidate top 80 with height 30 (center 95) give
  * 45.
  */
 public static int getCenterDistance(int direction, Rect source, Rect candidate) {
    switch (direction) {
        case View.FOCUS_LEFT:
        case View.FOCUS_RIGHT:
            int sourceCenterY = source.top + source.height() / 2;
            int candidateCenterY = candidate.top + candidate.height() / 2;
            return Math.abs(sourceCenterY - candidateCenterY);
        case View.FOCUS_UP:
        case View.FOCUS_DOWN:
            int sourceCenterX = source.left + source.width() / 2;
            int candidateCenterX = candidate.left + candidate.width() / 2;
            return Math.abs(sourceCenterX - candidateCenterX);
        default:
            Errors.illegalArgument("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
            return 0;
    }
}

/**
 * Repeated names are joined with ", " in arrival order, and each key keeps the position of its
 * first appearance. Names compare exactly, so differing case stays separate. Example: Accept: a
 * then Accept: b gives "a, b".
 */
public static final LinkedHashMap collapseHeaders(HeaderList headers) {
   LinkedHashMap collapsedMap = new LinkedHashMap();
   int count = headers.size();

   for(int index = 0; index < count; ++index) {
      String name = headers.name(index);
      if (collapsedMap.containsKey(name)) {
         Object previous = collapsedMap.get(name);
         String value = headers.value(index);
         StringBuilder builder = new StringBuilder();
         collapsedMap.put(name, builder.append(previous).append(", ").append(value).toString());
      } else {
         collapsedMap.put(name, headers.value(index));
      }
   }

   return collapsedMap;
}

 public static final void emitResponseBody(ReactApplicationContext reactContext, int requestId, String inspectorId, WritableMap headers, byte[] chunk) {
    headers.getClass();
    chunk.getClass();
    // The chunk goes to the inspector as Base64 text flagged as such; the JavaScript event carries
    // requestId and the headers map but not the chunk.
    String encodedChunk = Base64.encodeToString(chunk, Base64.NO_WRAP);
    encodedChunk.getClass();
    InspectorNetworkReporter.maybeStoreResponseBody(inspectorId, encodedChunk, true);
    if (reactContext != null) {
        WritableArray requestIdArgs = Arguments.createArray();
        requestIdArgs.pushInt(requestId);
        requestIdArgs.pushMap(headers);
         reactContext.emitDeviceEvent("didReceiveNetworkData", requestIdArgs);
    }
}

/**
 * The inspector gets "" for a null body and treats it as Base64 only when method is exactly
 * "base64". The JavaScript event carries the original, possibly null, body. A null method throws
 * NullPointerException first.
 */
public static final void emitResponseBodyText(ReactApplicationContext reactContext, int requestId, String inspectorId, String responseBody, String method) {
    method.getClass();
    String storedBody = responseBody;
    if (responseBody == null) {
       storedBody = "";
    }

    InspectorNetworkReporter.maybeStoreResponseBody(inspectorId, storedBody, method.equals("base64"));
    if (reactContext != null) {
        WritableArray event = Arguments.createArray();
        ReadableArrayBuilder data = new ReadableArrayBuilder(event);
        data.add(requestId);
        data.add(responseBody);
         reactContext.emitDeviceEvent("didReceiveNetworkData", event);
    }
}

/**
 * Both lifecycle callbacks are no-ops.
 */
@Override
public void onClose() {}

@Override
public void onReset() {}
}
