/*
 * Keeps in memory a list of EMMessage sessions, a list of SponsorMerchant archives and a focus
 * count, all shared through one lazily created INSTANCE. Setters copy elements into the internal
 * list, but getters hand out that same mutable list, so a caller's edits change the shared state.
 */
package com.dalrorex.gongxiangApp.util

import com.dalrorex.gongxiangApp.ui.entity.SponsorMerchant
import com.hyphenate.chat.EMMessage

class DataList {

    private val mSessionList: MutableList<EMMessage> = arrayListOf()

    fun setSessionList(list: MutableList<EMMessage>) {
        // Passing back the list from getSessionList makes clear() empty it before addAll, so the
        // result is empty.
        mSessionList.clear()
        mSessionList.addAll(list)
    }
    fun getSessionList():MutableList<EMMessage> = mSessionList

    //===============================================================

    private val mArchivesList: MutableList<SponsorMerchant> = mutableListOf()

    fun setArchivesList(list: MutableList<SponsorMerchant>) {
        mArchivesList.clear()
        mArchivesList.addAll(list)
    }
    fun getArchivesList(): MutableList<SponsorMerchant> = mArchivesList

    private var focusNum: Int = 0
    fun setFocusNum(int: Int) {
        focusNum = int
    }
    fun getFocusNum(): Int = focusNum

    //===============================================================

    companion object {
        val INSTANCE: DataList by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            DataList()
        }

    }
}
