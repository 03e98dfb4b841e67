// Stand-in for JVerification: look of the one-tap login page (the stand-in shows no page).
package cn.jiguang.verifysdk.api;

public class JVerifyUIConfig {
}
