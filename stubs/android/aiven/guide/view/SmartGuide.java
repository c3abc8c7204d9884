/*
 * Stand-in for SmartGuide (aiven.guide.view, aiven163/SmartGuideView), which no registry serves: a
 * step-by-step guide drawn over an activity or fragment. Each layer (newLayer) dims the screen with the
 * base colour except a rounded hole over a target view (buildViewRectClip) and shows an intro picture
 * beside it (buildIntroPanel). A tap on the hole or the picture goes to clipClicked/introClicked; a
 * tap elsewhere goes to emptyErrorClicked, and when that returns true the layer closes. Without a
 * listener any tap closes the layer. clearLayers() removes every layer shown so far.
 */
package aiven.guide.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import aiven.guide.view.clip.ViewRectClip;
import aiven.guide.view.face.IntroPanel;
import aiven.guide.view.layer.GuidView;

public class SmartGuide {
    /** Horizontal placement of the intro picture: its x offset counts from the target's right edge. */
    public enum AlignX {ALIGN_LEFT}

    /** Vertical placement of the intro picture: above (TOP) or below (BOTTOM) the target. */
    public enum AlignY {ALIGN_TOP, ALIGN_BOTTOM}

    public interface ClipPositionBuilder<T> {
        T buildTarget();
    }

    public interface IntroPanelBuilder {
        IntroPanel buildFacePanel();
    }

    public interface OnGuidClickListener {
        /** A tap outside the hole and the picture; return true to close the layer. */
        boolean emptyErrorClicked(SmartGuide smartGuide);

        void clipClicked(SmartGuide guide, GuidView view, String tag);

        void introClicked(SmartGuide guide, GuidView view, String tag);
    }

    private static class Layer {
        final String tag;
        ClipPositionBuilder<ViewRectClip> clipBuilder;
        IntroPanelBuilder panelBuilder;
        OnGuidClickListener listener;
        GuidView view;

        Layer(String tag) {
            this.tag = tag;
        }
    }

    private final Activity activity;
    private final Fragment fragment;
    private int baseColor = 0x80000000;
    private final List<Layer> layers = new ArrayList<>();
    private Layer current;

    private SmartGuide(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static SmartGuide newGuide(Activity activity) {
        return new SmartGuide(activity, null);
    }

    public static SmartGuide newGuide(Fragment fragment) {
        return new SmartGuide(fragment.requireActivity(), fragment);
    }

    /** Colour of the dimmed area (ARGB). */
    public SmartGuide initBaseColor(int color) {
        this.baseColor = color;
        return this;
    }

    /** Starts a new layer; the build and listener calls that follow apply to it. */
    public SmartGuide newLayer(String tag) {
        current = new Layer(tag);
        layers.add(current);
        return this;
    }

    public SmartGuide buildViewRectClip(ClipPositionBuilder<ViewRectClip> builder) {
        requireLayer().clipBuilder = builder;
        return this;
    }

    public SmartGuide buildIntroPanel(IntroPanelBuilder builder) {
        requireLayer().panelBuilder = builder;
        return this;
    }

    public SmartGuide setOnGuidClickListener(OnGuidClickListener listener) {
        requireLayer().listener = listener;
        return this;
    }

    /** Shows every layer that is not on screen yet. */
    public void show() {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (final Layer layer : new ArrayList<>(layers)) {
            if (layer.view != null) continue;
            ViewRectClip clip = layer.clipBuilder == null ? null : layer.clipBuilder.buildTarget();
            IntroPanel panel = layer.panelBuilder == null ? null : layer.panelBuilder.buildFacePanel();
            View target = clip == null ? null : findTarget(clip.getDstViewId());
            layer.view = new GuidView(activity, baseColor, target, clip, panel, (view, area) -> onTap(layer, area));
            decor.addView(layer.view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /** Removes all layers (shown or not). */
    public void clearLayers() {
        for (Layer layer : layers) removeView(layer);
        layers.clear();
        current = null;
    }

    private void onTap(Layer layer, int area) {
        OnGuidClickListener listener = layer.listener;
        if (listener == null) {
            closeLayer(layer);
        } else if (area == GuidView.AREA_CLIP) {
            listener.clipClicked(this, layer.view, layer.tag);
        } else if (area == GuidView.AREA_INTRO) {
            listener.introClicked(this, layer.view, layer.tag);
        } else if (listener.emptyErrorClicked(this)) {
            closeLayer(layer);
        }
    }

    private void closeLayer(Layer layer) {
        removeView(layer);
        layers.remove(layer);
        if (current == layer) current = null;
    }

    private static void removeView(Layer layer) {
        if (layer.view != null && layer.view.getParent() instanceof ViewGroup) {
            ((ViewGroup) layer.view.getParent()).removeView(layer.view);
        }
    }

    private View findTarget(int id) {
        if (id == 0) return null;
        View root = fragment != null ? fragment.getView() : null;
        View found = root != null ? root.findViewById(id) : null;
        return found != null ? found : activity.findViewById(id);
    }

    private Layer requireLayer() {
        if (current == null) throw new IllegalStateException("call newLayer(tag) first");
        return current;
    }
}
