/*
 * Covers TaggedCallback, whose constructor takes an integer tag and a captured value. Tags 22, 23,
 * 0 and 25 give different effects in onConnectionResult, and tags 9, 10 and 18 do so in invoke.
 * Tag 0 with other captured types is exercised through the adapter methods. The connection test
 * reuses one SessionState and host, so each step sees the effects of the steps before it.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.PendingIntent;
import android.content.*;
import android.net.Uri;
import android.os.*;
import android.view.View;

import androidx.core.view.*;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * Robolectric supplies the Looper, Handler, PendingIntent, Bundle and View used here.
 */
@RunWith(RobolectricTestRunner.class)
public class TaggedCallbackTest {
    /**
     * The list covers the whole varargs array, with its size equal to the array length.
     */
    private static RegularEntryList list(Object... items) {
        return new RegularEntryList(items, items.length);
    }

    @Test
    public void appliesConnectionResults() {
        List<Object> handedOn = new ArrayList<>();
        SessionHost host = new SessionHost(new android.os.Handler(Looper.getMainLooper()), new ConnectionWaiter(handedOn::add));
        // The waiter needs its pending host set so that on connection it hands the host on to
        // handedOn.
        host.waiter.pendingHost = host;
        SessionState state = new SessionState(RuntimeEnvironment.getApplication(), host,
                new ControllerInfo(1000, 0, 0, "com.example", null, null, null));
        ConnectParams params = new ConnectParams();
        params.sessionBinder = new ControllerRef(new Binder());
        params.sessionCommands = new RouteSet(List.of(1, 2, 3));
        params.playerCommandsFromSession = new RouteSet(List.of(2, 3, 4));
        params.sessionButtons = list(2, 3, 4);
        params.availableButtons = list(2, 3);
        params.layout = list(3);
        params.playerInfo = new PlayerInfo(new PlaybackInfo(0, 0, 1000));
        // After connecting, resolvedButtons comes out as [2, 3], the same as availableButtons.
        new TaggedCallback(22, params).onConnectionResult(state);
        assertTrue(host.connected && host.waiter.ready && handedOn.contains(host));
        assertEquals(list(2, 3), state.resolvedButtons);

        new TaggedCallback(23, new PlaybackInfo(0, 500, 1500)).onConnectionResult(state);
        // Tag 23 swaps in the new playback info.
        assertEquals(500, state.playerInfo.positionInfo.positionMs);

        int[] changes = new int[1];
        // Counts change notifications; setting the session activity sends one.
        host.notifier.listeners.add(() -> changes[0]++);
        PendingIntent activity = PendingIntent.getActivity(state.context, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        new TaggedCallback(0, activity).onConnectionResult(state);
        assertSame(activity, state.sessionActivity);
        assertEquals(1, changes[0]);

        Bundle extras = new Bundle();
        extras.putBoolean("2", false);
        // Setting "2" to false drops button 2, leaving [3], and notifies again.
        new TaggedCallback(25, extras).onConnectionResult(state);
        assertEquals(list(3), state.resolvedButtons);
        assertEquals(2, changes[0]);

        // Connecting a second time with the host already connected releases it.
        new TaggedCallback(22, params).onConnectionResult(state);
        assertTrue(host.released);
    }

    @Test
    public void adaptsPayloads() throws Exception {
        ContentSink bytes = new ContentSink();
        new TaggedCallback(0, new ConnectionHolder(bytes)).accept(new byte[] {1, 2});
        assertArrayEquals(new byte[] {1, 2}, bytes.toByteArray());
        assertTrue(new TaggedCallback(0, Uri.parse("content://a/b")).apply(new UriFilter("content://a/")));

        Registry registry = new Registry();
        registry.put(new Pair("scope", "t"), "v");
        // Each key is looked up under the scope: "t" finds "v", the missing "u" gives null, and
        // the order is kept.
        assertEquals(Arrays.asList("v", null), new TaggedCallback(0, new ComponentSet(registry)).combine("scope", List.of("t", "u")));

        EventSink events = new EventSink();
        Event event = new Event() { };
        Request request = new Request(event);
        Outcome outcome = new Outcome();
        Handler handler = new TaggedCallback(0, new TaggedCallback(0, events));
        // With both calls done, one event has been recorded and the outcome slot holds 3.
        assertSame(Empty.INSTANCE, handler.handle(request, outcome, 3));
        handler.handle(request, outcome, 4);
        assertEquals(List.of(event), events.events);
        assertEquals(3, outcome.slot);

        InsetsCompat insets = new InsetsCompat(WindowInsetsCompat.CONSUMED);
        assertSame(insets, new TaggedCallback(0, (InsetsListener) (v, i) -> i).onApplyInsets(new View(RuntimeEnvironment.getApplication()), insets));
        // 2500000 × 44100 / 1000000 gives 110250, and with 100000 as the second value the result
        // is 99999.
        assertEquals(110250, new TaggedCallback(0, new Rate(44100, 1000000)).toUnitIndex(2500000));
        assertEquals(99999, new TaggedCallback(0, new Rate(44100, 100000)).toUnitIndex(2500000));

        Sink sink = new Sink();
        new TaggedCallback(0, new Source(new byte[] {7})).consume(42, sink);
        assertEquals(42, sink.timeUs);

        // Choice 1's support of 3 comes from the second entry of the int array.
        RegularEntryList choices = new TaggedCallback(0, new Chooser()).createChoices(1, new TrackSet(null, null), new int[] {4, 3});
        assertEquals(3, ((Choice) choices.get(1)).support);

        Frame frame = new Frame();
        new TaggedCallback(new EventHub(), new Offset(2, 1)).invoke(frame);
        new TaggedCallback(new EventHub(), null, new Size(640), null, false).invoke(frame);
        // The offset adds 2 skipped and 1 dropped frames, and the size callback sets 640.
        assertArrayEquals(new int[] {2, 1, 640}, new int[] {frame.skippedTotal, frame.droppedTotal, frame.size});

        Target target = new Target();
        Holder holder = new Holder(null, null);
        holder.owner = new Holder(null, "value");
        // Tag 10 copies the value from the holder's owner, tag 9 sets the config, and tag 0 with a
        // TargetCallback sets the callback.
        new TaggedCallback(10, holder).invoke(target);
        Config config = new Config();
        new TaggedCallback(9, config).invoke(target);
        TargetCallback callback = () -> null;
        new TaggedCallback(0, callback).invoke(target);
        assertArrayEquals(new Object[] {"value", config, callback}, new Object[] {target.value, target.config, target.callback});

        assertEquals("made", new TaggedCallback(0, (ValueSupplier) () -> "made").compute());
        assertEquals("lazy", ((Wrapper) new TaggedCallback(0, new LazyHolder(() -> "lazy")).invoke()).value);
        // Tag 18 returns its captured string, and a Procedure runs and then returns Unit.
        assertEquals("status", new TaggedCallback(18, "status").invoke(new Object[0]));
        List<Object> ran = new ArrayList<>();
        assertSame(kotlin.Unit.INSTANCE, new TaggedCallback(0, (Procedure) () -> ran.add(1)).invoke(new Object[0]));
        assertEquals(1, ran.size());
    }

    @Test
    public void commitsContentOnApi31AndApi25() {
        InputContentInfoCompat info = new InputContentInfoCompat(Uri.parse("content://a/image"),
                new ClipDescription("image", new String[] {"image/png"}), null);
        ContentInfoCompat[] received = new ContentInfoCompat[1];
        TaggedCallback commit = new TaggedCallback(0, new Receiver(new View(RuntimeEnvironment.getApplication()), (v, payload) -> {
            received[0] = payload;
            return null;
        }));
        ConnectionHolder content = new ConnectionHolder(new ContentHolder(info));
        // At the default SDK, flags 0 delivers a ContentInfoCompat whose clip holds the content
        // URI.
        assertTrue(commit.commitContent(content, 0, null));
        assertEquals(Uri.parse("content://a/image"), received[0].getClip().getItemAt(0).getUri());

        // With SDK_INT forced to 25, the same commit instead carries the input-content info in the
        // payload's extras under the androidx key.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 25);
        assertTrue(commit.commitContent(content, 1, null));
        assertTrue(received[0].getExtras().containsKey("androidx.core.view.extra.INPUT_CONTENT_INFO"));
    }
}
