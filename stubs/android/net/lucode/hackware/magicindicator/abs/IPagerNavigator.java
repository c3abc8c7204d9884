/*
 * Stand-in for MagicIndicator's IPagerNavigator (net.lucode.hackware.magicindicator.abs, hackware1993),
 * which no registry serves: what a MagicIndicator hosts and forwards ViewPager events to.
 */
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    void notifyDataSetChanged();
}
