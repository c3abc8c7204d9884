/*
 * Shared base for the JSON viewer's RecyclerView adapters. Its public static, non-final color ints
 * and dp text size act as global settings, so changing one affects every adapter that reads it.
 */
package sing.top.json_viewer.adapter;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseJsonViewerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public static int KEY_COLOR = -7198823;
    public static int TEXT_COLOR = -12929718;
    public static int NUMBER_COLOR = -14308638;
    public static int BOOLEAN_COLOR = -425344;
    public static int URL_COLOR = -10038571;
    public static int NULL_COLOR = -1091275;
    public static int BRACES_COLOR = -11905697;
    public static float TEXT_SIZE_DP = 12;
}
