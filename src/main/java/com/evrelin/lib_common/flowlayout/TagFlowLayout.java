/*
 * Rebuilds its children from the adapter each time the adapter is set or reports a change,
 * wrapping every tag view in a TagView that carries the checked state and receives the clicks. The
 * set of selected positions is the layout's own record. It is cleared before every rebuild and
 * refilled from the adapter's pre-checked positions and setSelected answers. After that, taps keep
 * it in step through toggle and setChecked. The adapter hears onSelected or unSelected only for
 * taps, never for the initial marking.
 */
package com.evrelin.lib_common.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.FrameLayout;

import java.util.HashSet;
import java.util.Set;

/**
 * A flow of tags from a {@link BaseTagsAdapter}. Tapping a tag selects it or, when selected,
 * unselects it; a selected tag's view is in the selected and checked state, so state drawables
 * show it.
 */
public class TagFlowLayout extends FlowLayout implements BaseTagsAdapter.OnDataChangedListener {

    /**
     * Held so that later data changes and taps reach the adapter; setAdapter sets it, and it must
     * be set before any rebuild.
     */
    private BaseTagsAdapter<?> adapter;
    private final Set<Integer> selected = new HashSet<>();

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(BaseTagsAdapter<?> adapter) {
        this.adapter = adapter;
        // Registering this layout as the listener makes the adapter's data changes arrive in
        // onChanged; the old selection is dropped because its positions belonged to the previous
        // data.
        adapter.setOnDataChangedListener(this);
        selected.clear();
        changeAdapter();
    }

    /** Positions of the selected tags. */
    public Set<Integer> getSelectedList() {
        // Returns a copy, so callers can change it without touching the layout's record.
        return new HashSet<>(selected);
    }

    @Override
    public void onChanged() {
        // Positions may now point at other items, so the old selection is discarded rather than
        // carried over.
        selected.clear();
        changeAdapter();
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        // Old wrappers go first; every item gets a new wrapper and listener, so nothing from the
        // previous views is reused.
        removeAllViews();
        BaseTagsAdapter<Object> a = (BaseTagsAdapter<Object>) adapter;
        Set<Integer> preChecked = a.getPreCheckedList();
        for (int i = 0; i < a.getCount(); i++) {
            Object item = a.getItem(i);
            View tagView = a.getView(this, i, item);
            TagView wrapper = new TagView(getContext());
            ViewGroup.LayoutParams childLp = tagView.getLayoutParams();
            // Android's addView throws for a view that already has a parent, so the tag is
            // detached first.
            if (tagView.getParent() instanceof ViewGroup) {
                ((ViewGroup) tagView.getParent()).removeView(tagView);
            }
            // The tag's margins are copied onto the wrapper, since the wrapper is what this layout
            // places; a tag without margin params gets wrap-content.
            MarginLayoutParams lp = childLp instanceof MarginLayoutParams
                    ? new MarginLayoutParams((MarginLayoutParams) childLp)
                    : new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // The tag takes on the wrapper's checked and selected states, so its state drawables
            // follow the wrapper.
            tagView.setDuplicateParentStateEnabled(true);
            wrapper.addView(tagView, new FrameLayout.LayoutParams(
                    childLp != null ? childLp.width : LayoutParams.WRAP_CONTENT,
                    childLp != null ? childLp.height : LayoutParams.WRAP_CONTENT));
            addView(wrapper, lp);
            // Example: with pre-checked {0, 2} and setSelected false everywhere, the wrappers at 0
            // and 2 are marked and selected becomes {0, 2}.
            if (preChecked.contains(i) || a.setSelected(i, item)) {
                setChecked(i, wrapper, true);
            }
            // Copied into a final local so each click listener keeps its own position.
            final int position = i;
            wrapper.setOnClickListener(v -> toggle(position, wrapper));
        }
    }

    private void toggle(int position, TagView view) {
        boolean nowSelected = !view.isChecked();
        setChecked(position, view, nowSelected);
        // The adapter gets the tag view inside the wrapper, not the wrapper itself.
        View tag = view.getChildAt(0);
        if (nowSelected) {
            adapter.onSelected(position, tag);
        } else {
            adapter.unSelected(position, tag);
        }
    }

    private void setChecked(int position, TagView view, boolean checked) {
        // Both flags are set: checked drives TagView's state_checked, and selected drives the
        // standard selected state.
        view.setChecked(checked);
        view.setSelected(checked);
        if (checked) {
            selected.add(position);
        } else {
            // The position is boxed, so this removes that value from the set.
            selected.remove(position);
        }
    }

    /** Holds one tag view and carries the checked state it shows. */
    static class TagView extends FrameLayout implements Checkable {
        private static final int[] CHECKED_STATE = {android.R.attr.state_checked};
        private boolean checked;

        TagView(Context context) {
            super(context);
        }

        @Override
        public void setChecked(boolean checked) {
            // The drawable state is refreshed only on a real change.
            if (this.checked != checked) {
                this.checked = checked;
                refreshDrawableState();
            }
        }

        @Override
        public boolean isChecked() {
            return checked;
        }

        @Override
        public void toggle() {
            setChecked(!checked);
        }

        @Override
        protected int[] onCreateDrawableState(int extraSpace) {
            // One extra slot is reserved for state_checked, which mergeDrawableStates writes into
            // the array.
            int[] states = super.onCreateDrawableState(extraSpace + 1);
            if (checked) {
                mergeDrawableStates(states, CHECKED_STATE);
            }
            return states;
        }
    }
}
