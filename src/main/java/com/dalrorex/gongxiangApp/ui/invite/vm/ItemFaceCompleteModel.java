/*
 * Row view model bound to an InviteRecordListModel parent, adding nothing beyond the base item
 * model.
 */
package com.dalrorex.gongxiangApp.ui.invite.vm;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class ItemFaceCompleteModel extends ItemViewModel<InviteRecordListModel> {
    public ItemFaceCompleteModel(InviteRecordListModel viewModel) {
        super(viewModel);
    }
}
