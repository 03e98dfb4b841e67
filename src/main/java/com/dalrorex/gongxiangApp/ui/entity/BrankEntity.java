/*
 * Section entry for BaseQuickAdapter lists, with a mutable select flag that starts false.
 */
package com.dalrorex.gongxiangApp.ui.entity;

import com.chad.library.adapter.base.entity.SectionEntity;
import java.io.Serializable;

public class BrankEntity extends SectionEntity<MerchartBrankVo> implements Serializable {

    public boolean select;

    public BrankEntity(MerchartBrankVo merchartBrankVo) {
        super(merchartBrankVo);
    }

    /**
     * Builds a header row; when isHeader is true, the header string is its title.
     */
    public BrankEntity(boolean isHeader, String header) {
        super(isHeader, header);
    }
}
