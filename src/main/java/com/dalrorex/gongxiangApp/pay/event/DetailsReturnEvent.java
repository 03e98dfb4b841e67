package com.dalrorex.gongxiangApp.pay.event;

/**
 * 详情页返回事件
 */
public class DetailsReturnEvent {
    /**
     * 1为需要刷新订单列表  2.为签收操作  3.为提交纠纷处理 4.为退款订单做修改"同意操作" 5.拒绝操作 6.撤销操作 7.申请客服介入成功
     */
    public int status;
    /**
     * Status takes the codes listed above; the customer-service request screen posts 7.
     */
    public DetailsReturnEvent(int status) {
        this.status = status;
    }
}
