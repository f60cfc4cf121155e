// Stand-in for MZBannerView's MZViewHolderCreator (not served): makes one holder per banner page.
package com.zhouwei.mzbanner.holder;

public interface MZViewHolderCreator<VH extends MZViewHolder> {
    VH createViewHolder();
}
