/*
 * The chat's insets view, without content of its own: each time the window's insets are applied to
 * it, it sends topChatInsetsChange with the system bars' and keyboard's insets on each side, in dp,
 * as a direct event of this view, through the React context it was made for.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.RCTEventEmitter;

public class ChatInsetsView extends View {
    private final ViewContext context;

    public ChatInsetsView(ViewContext context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        requestApplyInsets();
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        Insets sides = WindowInsetsCompat.toWindowInsetsCompat(insets, this)
                .getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.ime());
        float density = getResources().getDisplayMetrics().density;
        WritableMap event = Arguments.createMap();
        event.putDouble("top", sides.top / density);
        event.putDouble("right", sides.right / density);
        event.putDouble("bottom", sides.bottom / density);
        event.putDouble("left", sides.left / density);
        context.reactContext.getJSModule(RCTEventEmitter.class).receiveEvent(getId(), "topChatInsetsChange", event);
        return super.onApplyWindowInsets(insets);
    }
}
