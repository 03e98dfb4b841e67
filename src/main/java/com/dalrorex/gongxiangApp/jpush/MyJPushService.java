package com.dalrorex.gongxiangApp.jpush;

import cn.jpush.android.service.JCommonService;

/**
 * Empty subclass; all behaviour comes from JCommonService.
 */
public class MyJPushService extends JCommonService {
}
