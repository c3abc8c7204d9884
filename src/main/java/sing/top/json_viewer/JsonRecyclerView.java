/*
 * Parses text into a tree of Node objects, flattens the unfolded part of that tree into a list of
 * Row lines, and has a RecyclerView adapter render each line as a coloured, indented TextView. The
 * folding state lives on each Node, so a tap flips one flag and refresh rebuilds the whole row
 * list from the root. A pinch changes one shared text size and rebinds every row. bindJson
 * replaces the tree, so every container starts unfolded again.
 */
package sing.top.json_viewer;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import sing.top.json_viewer.adapter.BaseJsonViewerAdapter;

/**
 * Shows a JSON text as an indented, coloured tree (colours and size from BaseJsonViewerAdapter).
 * A tap on an object or array line folds or unfolds it; with scaling on, a pinch resizes the text.
 * Text that is not JSON is shown as it is.
 */
public class JsonRecyclerView extends RecyclerView {
    /**
     * The single adapter owns the tree, the row list and the text size. The gesture listener and
     * bindJson both go through it.
     */
    private final JsonAdapter adapter = new JsonAdapter();
    private boolean scaleEnable;
    private final ScaleGestureDetector scaleDetector;

    public JsonRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public JsonRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JsonRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(adapter);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Scales the current size by the pinch factor, and setTextSize clamps the result
                // to 6..36 dp. For example, 12 × 1.5 gives 18, but 30 × 1.5 = 45 becomes 36.
                adapter.setTextSize(adapter.textSizeDp * detector.getScaleFactor());
                return true;
            }
        });
    }

    public void setScaleEnable(boolean enable) {
        scaleEnable = enable;
    }

    /** Parses and shows the text; null or blank shows an empty view. */
    public void bindJson(String json) {
        adapter.setRoot(parse(json));
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // With scaling on, events with two or more pointers go only to the scale detector and are
        // consumed, so the list does not scroll during a pinch.
        if (scaleEnable && e.getPointerCount() > 1) {
            scaleDetector.onTouchEvent(e);
            return true;
        }
        return super.onTouchEvent(e);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (scaleEnable && e.getPointerCount() > 1) {
            // Intercepting multi-pointer events keeps them from the row views and routes them to
            // onTouchEvent.
            return true;
        }
        return super.onInterceptTouchEvent(e);
    }

    private static Node parse(String json) {
        // Null or blank input gives no root, which leaves the row list empty.
        if (json == null || json.trim().isEmpty()) {
            return null;
        }
        String text = json.trim();
        try {
            // nextValue reads the first value only, and only an object or an array becomes a tree.
            // A bare number or quoted string at the top level falls through to plain text.
            Object value = new JSONTokener(text).nextValue();
            if (value instanceof JSONObject || value instanceof JSONArray) {
                return build(null, value, 0);
            }
        } catch (JSONException ignored) {
            // Not JSON: shown as plain text below.
        }
        // The trimmed text becomes a single depth-0 leaf with no key, which line() prints without
        // quotes.
        return build(null, text, 0);
    }

    /**
     * Builds the subtree depth-first, with children one level deeper than their parent. Object
     * children keep their keys in the order keys() yields them, and array children get a null key.
     */
    private static Node build(String key, Object value, int depth) {
        Node node = new Node(key, value, depth);
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String k = keys.next();
                // opt returns JSONObject.NULL for a JSON null, which line() prints as null.
                node.children.add(build(k, object.opt(k), depth + 1));
            }
        } else if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            for (int i = 0; i < array.length(); i++) {
                node.children.add(build(null, array.opt(i), depth + 1));
            }
        }
        return node;
    }

    /** One value of the tree with its key (null in arrays and at the root). */
    private static final class Node {
        final String key;
        final Object value;
        final int depth;
        final List<Node> children = new ArrayList<>();
        /**
         * Every node starts unfolded, and only taps change this.
         */
        boolean expanded = true;

        Node(String key, Object value, int depth) {
            this.key = key;
            this.value = value;
            this.depth = depth;
        }

        boolean isContainer() {
            return value instanceof JSONObject || value instanceof JSONArray;
        }

        String open() {
            // Called only for containers, so anything that is not an array here is an object.
            return value instanceof JSONArray ? "[" : "{";
        }

        String close() {
            return value instanceof JSONArray ? "]" : "}";
        }
    }

    /** A shown line: a node, or the closing bracket of an unfolded container. */
    private static final class Row {
        final Node node;
        final boolean closing;
        /**
         * Whether no sibling follows, which decides whether the line ends in a comma. A
         * container's opening and closing rows share the same value.
         */
        final boolean last;

        Row(Node node, boolean closing, boolean last) {
            this.node = node;
            this.closing = closing;
            this.last = last;
        }
    }

    private static final class JsonAdapter extends BaseJsonViewerAdapter<JsonAdapter.LineHolder> {
        private Node root;
        private final List<Row> rows = new ArrayList<>();
        /**
         * Starts at the base adapter's size and is shared by every row.
         */
        float textSizeDp = TEXT_SIZE_DP;

        void setRoot(Node root) {
            this.root = root;
            refresh();
        }

        void setTextSize(float dp) {
            textSizeDp = Math.max(6f, Math.min(36f, dp));
            // Rebinding all rows applies the new size to the rows already on screen.
            notifyDataSetChanged();
        }

        private void refresh() {
            // The list is rebuilt from scratch each time, so it always matches the current folding
            // flags.
            rows.clear();
            if (root != null) {
                flatten(root, true);
            }
            notifyDataSetChanged();
        }

        /**
         * Works depth-first: first the node's own row, then, only for an unfolded non-empty
         * container, its children's rows and a closing row. For example, {"a":1,"b":[true,null]}
         * gives seven rows: { / "a": 1, / "b": [ / true, / null / ] / }. Folding b leaves four
         * rows: { / "a": 1, / "b": […2…] / }.
         */
        private void flatten(Node node, boolean last) {
            rows.add(new Row(node, false, last));
            // Empty and folded containers get no closing row, because their single line holds both
            // brackets.
            if (node.isContainer() && node.expanded && !node.children.isEmpty()) {
                for (int i = 0; i < node.children.size(); i++) {
                    flatten(node.children.get(i), i == node.children.size() - 1);
                }
                rows.add(new Row(node, true, last));
            }
        }

        @NonNull
        @Override
        public LineHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView tv = new TextView(parent.getContext());
            tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            tv.setTypeface(Typeface.MONOSPACE);
            tv.setPadding(8, 2, 8, 2);
            return new LineHolder(tv);
        }

        @Override
        public void onBindViewHolder(@NonNull LineHolder holder, int position) {
            Row row = rows.get(position);
            TextView tv = (TextView) holder.itemView;
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSizeDp);
            tv.setText(line(row));
            // Only the opening line of a non-empty container can be tapped.
            if (row.node.isContainer() && !row.closing && !row.node.children.isEmpty()) {
                tv.setOnClickListener(v -> {
                    // The listener holds this row's node, so flipping the flag and refreshing
                    // folds exactly that container.
                    row.node.expanded = !row.node.expanded;
                    refresh();
                });
            } else {
                // Holders are reused, and setOnClickListener makes a view clickable, so a holder
                // that last showed a container must be reset here.
                tv.setOnClickListener(null);
                tv.setClickable(false);
            }
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }

        private static CharSequence line(Row row) {
            Node node = row.node;
            SpannableStringBuilder sb = new SpannableStringBuilder();
            // Four spaces per depth level.
            for (int i = 0; i < node.depth; i++) {
                sb.append("    ");
            }
            // The last child gets no comma, as JSON syntax requires.
            String comma = row.last ? "" : ",";
            if (row.closing) {
                append(sb, node.close(), BRACES_COLOR);
                append(sb, comma, BRACES_COLOR);
                return sb;
            }
            if (node.key != null) {
                append(sb, "\"" + node.key + "\"", KEY_COLOR);
                append(sb, ": ", BRACES_COLOR);
            }
            if (node.isContainer()) {
                if (node.children.isEmpty()) {
                    // Empty containers print as {} or [] and cannot be folded.
                    append(sb, node.open() + node.close() + comma, BRACES_COLOR);
                } else if (node.expanded) {
                    append(sb, node.open(), BRACES_COLOR);
                } else {
                    // A folded container shows its child count between the brackets, e.g. […3…]
                    // for three elements.
                    append(sb, node.open() + "…" + node.children.size() + "…" + node.close() + comma, BRACES_COLOR);
                }
                return sb;
            }
            Object v = node.value;
            // Both a Java null and JSONObject.NULL print as null.
            if (v == null || v == JSONObject.NULL) {
                append(sb, "null", NULL_COLOR);
            } else if (v instanceof Boolean) {
                append(sb, v.toString(), BOOLEAN_COLOR);
            } else if (v instanceof Number) {
                append(sb, v.toString(), NUMBER_COLOR);
            } else if (node.depth == 0 && node.key == null) {
                append(sb, v.toString(), TEXT_COLOR);
            } else {
                String s = v.toString();
                boolean url = s.startsWith("http://") || s.startsWith("https://");
                append(sb, "\"" + s + "\"", url ? URL_COLOR : TEXT_COLOR);
            }
            append(sb, comma, BRACES_COLOR);
            return sb;
        }

        private static void append(SpannableStringBuilder sb, String text, int color) {
            // Skips empty text, such as the missing comma of a last child, because Android rejects
            // zero-length spans that use SPAN_EXCLUSIVE_EXCLUSIVE.
            if (TextUtils.isEmpty(text)) {
                return;
            }
            int start = sb.length();
            sb.append(text);
            sb.setSpan(new ForegroundColorSpan(color), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        static final class LineHolder extends RecyclerView.ViewHolder {
            LineHolder(TextView itemView) {
                super(itemView);
            }
        }
    }
}
