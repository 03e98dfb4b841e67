// Stand-in for NewbieGuide (2.x): a guide view placed next to a highlight. The app passes none (null).
package com.app.hubert.guide.model;

public class RelativeGuide {
}
