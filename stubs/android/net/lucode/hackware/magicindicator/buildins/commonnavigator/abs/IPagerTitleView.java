/*
 * Stand-in for MagicIndicator's IPagerTitleView (net.lucode.hackware.magicindicator.buildins
 * .commonnavigator.abs, hackware1993), which no registry serves: a tab title that reacts to being
 * selected and to the pager moving towards (enter) or away from (leave) its page.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** leavePercent runs 0..1 as the pager moves away from this title's page. */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /** enterPercent runs 0..1 as the pager moves onto this title's page. */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
