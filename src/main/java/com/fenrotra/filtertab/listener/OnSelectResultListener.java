/*
 * Callback that FilterTabView.choose calls through onSelectResult with one FilterResultBean per
 * choice.
 */
package com.fenrotra.filtertab.listener;

import com.fenrotra.filtertab.FilterResultBean;

import java.util.List;

public interface OnSelectResultListener {

    void onSelectResult(FilterResultBean resultBean);

    void onSelectResultList(List<FilterResultBean> resultBeans);
}
