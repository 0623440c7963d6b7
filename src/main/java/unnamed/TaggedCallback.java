/*
 * Bundles many small single-method callbacks into one class: each instance holds one payload
 * object and an integer kind, and every interface method casts the payload to the type it needs
 * and forwards work to it. Methods that serve several behaviours switch on kind, so the kind given
 * at construction must match the payload's runtime type, or the cast throws ClassCastException.
 * The connection-result method applies a connect result, a position update, a new session activity
 * or new extras to a SessionState, and checks the host's looper where it touches the host. The
 * other methods adapt the payload to byte sinks, URI filters, maps, insets listeners, rate
 * scaling, choice lists, content commits and JNI function bodies.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.ClipData;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import expo.modules.kotlin.jni.JNIFunctionBody;
import expo.modules.kotlin.jni.JNINoArgsFunctionBody;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;

public final class TaggedCallback implements JNINoArgsFunctionBody, ResultCallback
, ValueMapper, Transformer
, Handler, Completion, Action, Listener, JNIFunctionBody, Observer, Producer
, Evaluator, Dispatcher, Reducer, Processor {
  /**
   * Receiver of every callback; its runtime type is set by kind and by the interface method
   * called, and no method checks it before casting.
   */
  public final Object payload;

  /**
   * Chooses the branch in asMap, onConnectionResult, invoke(Object) and invoke(Object[]); methods
   * without a switch ignore it.
   */
  public final int kind;

  /**
   * Ignores tag and always uses kind 24, so onConnectionResult treats the PendingIntent as a new
   * session activity.
   */
  public TaggedCallback(int tag, final PendingIntent payload) {
    this.kind = 24;
    this.payload = payload;
  }

  public TaggedCallback(int kind, final Object payload) {
    this.kind = kind;
    this.payload = payload;
  }

  @Override
  public void accept(Object p0) {
    // The payload is a ConnectionHolder whose own payload must be a ContentSink; a null byte array
    // throws before anything is written.
    ConnectionHolder holder = (ConnectionHolder) payload;
    byte[] bArr = (byte[]) p0;
    Objects.requireNonNull(bArr);
    ((ContentSink) holder.payload).write(bArr);
  }

  @Override
  public boolean apply(Object param1) {
    Uri uri = (Uri) payload;
    // getClass on the next line throws NullPointerException for a null filter before matches is
    // called.
    UriFilter filter = (UriFilter) param1;

    filter.getClass();
    return filter.matches(uri);
  }

  @Override
  public void onConnectionResult(SessionState sessionState) {

    // Kind 22 applies the first connection result, 23 a position update and 24 a session activity;
    // any other kind treats the payload as new session extras.
    switch (kind) {
      case 22: {
        ConnectParams params = (ConnectParams) payload;

        ControllerInfo requestedInfo = sessionState.requestedInfo;
        SessionHost host = sessionState.host;

        // A binder that is already set means a result was applied earlier, so the host is released
        // rather than overwritten.
        if (sessionState.sessionBinder != null) {
          Util.warn("MCImplBase", "Cannot be notified about the connection result many times. Probably a bug or malicious app.");
          host.release();
          return;
        }
        else {
          ControllerRef sessionBinder = params.sessionBinder;
          AbstractEntryList entries = params.entries;
          Bundle connectionResultBundle = params.sessionExtras;

          sessionState.sessionBinder = sessionBinder;
          sessionState.sessionActivity = params.sessionActivity;
          sessionState.layout = params.layout;
          sessionState.sessionCommands = params.sessionCommands;
          sessionState.playerCommandsFromSession = params.playerCommandsFromSession;
          // Player commands are the intersection of the commands the session grants and those the
          // player reports; both button lists below take this value, so it must be computed first.
          RouteSet playerCommands = SessionState.intersectCommands(params.sessionCommands, params.playerCommandsFromSession);
          sessionState.playerCommands = playerCommands;
          sessionState.sessionButtons = params.sessionButtons;
          sessionState.resolvedButtons = SessionState.resolveButtons(params.sessionButtons, params.availableButtons, sessionState.layout, playerCommands, connectionResultBundle);
          sessionState.availableButtons = params.availableButtons;
          // The legacy list is derived from resolvedButtons, which must already be updated on the
          // line above.
          sessionState.legacyButtons = SessionState.legacyButtonsFor(sessionState.resolvedButtons, sessionState.availableButtons, connectionResultBundle, sessionState.layout, playerCommands);
          // Only entries whose info has code 0 are added, keyed by that info's key; entries
          // without info are skipped.
          MapBuilder builder2 = new MapBuilder(4);
          for (int i = 0; i < entries.size(); i++) {
            Entry entry = (Entry) entries.get(i);
            EntryInfo info = entry.info;
            if (info != null && info.code == 0) {
              builder2.put(info.key, entry);
            }
          }
          builder2.build(true);
          sessionState.playerInfo = params.playerInfo;
          MediaSession.Token sessionToken = params.platformToken;
          // Prefers the token sent with the result and falls back to the one in the requested
          // info; with neither, no MediaController is created.
          if (sessionToken == null) {
            sessionToken = requestedInfo.connection.platformToken;
          }
          if (sessionToken != null) {
            sessionState.platformController = new MediaController(sessionState.context, sessionToken);
          }
          // If the remote binder has already died, linkToDeath throws RemoteException and the host
          // is released without being marked connected.
          try {
            params.sessionBinder.asBinder().linkToDeath(sessionState.deathRecipient, 0);
          } catch (RemoteException e) {
            host.release();
            return;
          }
          ConnectionInfo connectionInfo = requestedInfo.connection;
          // Combines uid and package name from the requested connection with the versions, binder,
          // extras and token from the result.
          sessionState.connectedInfo = new ControllerInfo(connectionInfo.uid, params.libraryVersion, params.interfaceVersion, connectionInfo.packageName, params.sessionBinder, params.tokenExtras, sessionToken);
          sessionState.sessionExtras = connectionResultBundle;

          // Must run on the host's thread and only once per host.
          Checks.checkState(Looper.myLooper() == host.handler.getLooper());
          // Throws if the host is already connected, so this part runs at most once per host and
          // only on its handler's thread.
          Checks.checkState(!host.connected);
          host.connected = true;
          // Marks the waiter ready and hands on a host that was queued before the connection
          // finished.
          ConnectionWaiter waiter = host.waiter;
          waiter.ready = true;
          SessionHost pendingHost = waiter.pendingHost;
          if (pendingHost != null) {
            waiter.onReady(pendingHost);
          }
        }
        return;
      }
      case 23: {
        PlaybackInfo playbackInfo = (PlaybackInfo) payload;
        // Updates are dropped before the connection completes and while queued updates exist, so a
        // newer queued state is not overwritten.
        if (!sessionState.isConnected() || !sessionState.pendingUpdates.isEmpty()) {
          return;
        }
        PlaybackInfo current = sessionState.playerInfo.positionInfo;
        // Only a strictly newer, comparable position replaces the current one: with a current
        // timestamp of 1000, an update at 1500 is applied, while updates at 1000 or 900 are
        // ignored.
        if (current.timestamp < playbackInfo.timestamp && PlaybackComparator.isComparable(playbackInfo, current)) {
          sessionState.playerInfo = sessionState.playerInfo.withPositionInfo(playbackInfo);
        }
        return;
      }
      case 24: {
        PendingIntent sessionActivity = (PendingIntent) payload;


        // Objects.equals also counts two nulls as equal, so a repeated null activity is ignored.
        if (!sessionState.isConnected() || Objects.equals(sessionState.sessionActivity, sessionActivity)) {
          return;
        }
        sessionState.sessionActivity = sessionActivity;
        SessionHost host = sessionState.host;
        Checks.checkState(Looper.myLooper() == host.handler.getLooper());
        Objects.requireNonNull(host.notifier).notifyChanged();
        return;
      }
      default: {
        SessionHost host = sessionState.host;
        Bundle sessionExtras = (Bundle) payload;
        if (!sessionState.isConnected()) {
          return;
        }
        // Old lists are kept so that a change can be detected after they are recomputed.
        RegularEntryList oldResolvedButtons =  sessionState.resolvedButtons;
        RegularEntryList oldLegacyButtons = sessionState.legacyButtons;
        sessionState.sessionExtras = sessionExtras;
        // Both lists are rebuilt from the stored buttons, commands and layout with the new extras,
        // resolved first because the legacy list depends on it.
        sessionState.resolvedButtons = SessionState.resolveButtons(sessionState.sessionButtons, sessionState.availableButtons, sessionState.layout, sessionState.playerCommands, sessionExtras);
        RegularEntryList legacyButtons = SessionState.legacyButtonsFor(sessionState.resolvedButtons, sessionState.availableButtons, sessionState.sessionExtras, sessionState.layout, sessionState.playerCommands);
        sessionState.legacyButtons = legacyButtons;

        boolean resolvedButtonsChanged = !sessionState.resolvedButtons.equals(oldResolvedButtons);
        boolean legacyButtonsChanged = !sessionState.legacyButtons.equals(oldLegacyButtons);

        Checks.checkState(Looper.myLooper() == host.handler.getLooper());
        Notifier notifier = host.notifier;
        Objects.requireNonNull(notifier);
        // Listeners are notified only when the resolved button list differs by equals from the
        // previous one.
        if (resolvedButtonsChanged) {
          notifier.notifyChanged();
        }
        return;
      }
    }
  }
  
  @Override
  public Map asMap() {
    // Kind 4 stores a HashMap and any other kind a LinkedHashMap; the stored map itself is
    // returned.
    switch (kind) {
      case 4: {
        HashMap map = (HashMap) payload;
        return map;
      }
      default: {
        LinkedHashMap map = (LinkedHashMap) payload;
        return map;
      }
    }
  }

  @Override
  public Object combine(Object param1, Object param2) {
    ComponentSet components = (ComponentSet) payload;
    List<Object> listQ0 =  (List) param2;
    Registry registry = components.registry;
    // Maps each element of the list in param2 through a TaggedCall built from the payload's
    // registry, kind 24 and param1.
    return ListOps.mapEach(new TaggedCall(registry, 24, param1), listQ0);
  }
  
  @Override
  public void dispatch(Event eventArg, Outcome outcome) {
    EventSink outputArg = (EventSink) payload;
    // Forwards only the event; outcome is not passed on.
    outputArg.accept(eventArg);
  }
  
  @Override
  public InsetsCompat onApplyInsets(View view, InsetsCompat insets) {
    InsetsListener listener = (InsetsListener)payload;

    // A null view throws here; the insets reach the stored listener unchanged, and its result is
    // returned after a cast.
    Objects.requireNonNull(view);
    return (InsetsCompat)listener.invoke(view, insets);
  }

  @Override
  public long toUnitIndex(long j) {
    Rate rate = (Rate) payload;

    long unitsPerSecond = rate.unitsPerSecond;
    long transferFactor = 1000000;
    // Scales j by unitsPerSecond divided by 1,000,000 with truncating long arithmetic, then clamps
    // to 0..totalUnits-1: for j = 2,500,000 at 44,100 units per second the result is 110,250, or
    // 99,999 when totalUnits is 100,000.
    long unitIndex = (j*unitsPerSecond)/transferFactor;
    return MathUtils.clamp(unitIndex, 0L, rate.totalUnits - 1L);
  }

  @Override
  public void consume(long j, Sink sink) {
    Source full = (Source) payload;
    // Passes j, the sink and the payload's output to Helpers.writeSamples.
    Helpers.writeSamples(j, sink, full.output);
  }
  
  @Override
  public RegularEntryList createChoices(int playlistIndex, TrackSet trackSet, int[] shuffledChildIndices) {
    Chooser listener = (Chooser) payload;
    int periodIndex = playlistIndex;
    TrackSet trackSet2 = trackSet;
    int[] duration = shuffledChildIndices;
    
    Picker builder = AbstractEntryList.builder();
    // Builds one Choice per track position i, pairing it with the i-th entry of the int array,
    // which must hold at least trackSet.length values.
    for (int i = 0; i < trackSet2.length; i++) {

      builder.add(new Choice(periodIndex, trackSet2, i, listener, duration[i]));
    }
    return builder.build();
  }
  
  @Override
  public void invoke(Object p0) {
    switch (kind) {
      case 5: {
        Offset offset = (Offset) payload;
        Frame frame = (Frame) p0;
        // Adds this offset's skipped and dropped counts to the frame's running totals.
        frame.skippedTotal += offset.skipped;
        frame.droppedTotal += offset.dropped;
        return;
      }

      case 6: {
        Size size = (Size) payload;
        
        ((Frame) p0).getClass();
        ((Frame) p0).size = size.value;
        return;

      }
      case 10: {
        Holder holder;
        
        holder = (Holder) payload;

        ((Target) p0).onValue(holder.owner.value);

        return;
      }
      // Only checks that the frame is non-null.
      case 7: {
        ((Frame) p0).getClass();

        return;
      }
      case 9: {
        Config config = (Config)payload;

        ((Target) p0).onConfig(config);
        return;
      }
      default: {
        // Every kind not listed above expects a TargetCallback payload and passes it to the target's
        // onCallback.
        TargetCallback callback = (TargetCallback) payload;

        ((Target) p0).onCallback(callback);
        return;
      }
    }
  }
  
  @Override
  public Object compute() throws IllegalAccessException, InvocationTargetException {
    return ((ValueSupplier)payload).invoke();
  }

  @Override
  public Object handle(Request request, Outcome outcome, int slot) {
    Dispatcher dispatcher = (Dispatcher)this.payload;

    Empty empty = Empty.INSTANCE;
    // A request that is already handled returns Empty without dispatching; otherwise the event is
    // dispatched first and the request is then finished for the slot.
    if (request.isHandled()) {
      return empty;
    }
    dispatcher.dispatch(request.event, outcome);
    Dispatch.finish(request, outcome, slot, new Marker(0));
    return empty;
  }

  public boolean commitContent(ConnectionHolder uri, int flags, Bundle opts) {
    Receiver inputContentInfo = (Receiver) payload;
    int i = Build.VERSION.SDK_INT;
    // On API 25 and above, when the lowest flag bit is set, read permission is requested first; if
    // that fails, the method logs and returns false without delivering anything.
    if (i >= 25 && (1 & flags) != 0) {
      try {
        ((ContentHolder) uri.payload).requestPermission();
      } catch (Exception e) {
        Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
        return false;
      }
      Object obj = (Parcelable) ((ContentHolder) uri.payload).unwrap();
      // Works on a copy so the caller's bundle is not changed, and creates a bundle when opts is
      // null.
      opts = opts == null ? new Bundle() : new Bundle(opts);
      opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", (Parcelable) obj);
    }
    ContentHolder content = (ContentHolder) uri.payload;
    // The clip holds the content's description and a single item with its content URI.
    ClipData clipData = new ClipData(content.getDescription(), new ClipData.Item(content.getContentUri()));
    ContentBuilder builder;
    // API 31 and above use the platform builder; older levels fill a compat builder with the same
    // clip and source value 2.
    if (i >= 31) {
      builder = new PlatformContentBuilder(clipData, 2);
    } else {
      CompatContentBuilder compatBuilder = new CompatContentBuilder();
      builder = compatBuilder;
      compatBuilder.clip = clipData;
      compatBuilder.source = 2;
    }
    builder.setLinkUri(content.getLinkUri());
    builder.setExtras(opts);
    // Success means performReceive returned null.
    return ContentReceivers.performReceive(inputContentInfo, builder.build()) == null;
  }
  
  /**
   * Kind 5 with an Offset payload; the hub is not stored.
   */
  public TaggedCallback(EventHub hub, Offset offset) {
    this.kind = 5;
    this.payload = offset;
  }
  
  /**
   * Kind 6 with a Size payload; the hub, pair, error and flag are not stored.
   */
  public TaggedCallback(EventHub hub, Pair info, Size size, IOException error, boolean z) {
    this.kind = 6;
    this.payload = size;
  }

  /**
   * Kind 7; only obj is kept, and j and the hub are not stored.
   */
  public TaggedCallback(EventHub hub, Object obj, long j) {
    this.kind = 7;
    this.payload = obj;
  }


  @Override
  public Object invoke() {
    // Runs the payload's initializer on each call and passes its result to Wrapper.wrap with 6.
    return Wrapper.wrap(6, ((LazyHolder)payload).initializer.invoke());
  }

  @Override
  public Object invoke(Object[] invocation) {
      
    // Kind 18 returns the stored string and ignores the arguments; any other kind runs the
    // Procedure and returns Unit.
    switch (kind) {
      case 18: 
        String text = (String) payload;
        
        return text;
      default: {
        Procedure procedure = (Procedure) payload;

        procedure.invoke();
        return Unit.INSTANCE;
      }
    }
  }
}
