// Stand-in for Tencent X5's JsResult: the answer to a page's alert or confirm box.
package com.tencent.smtt.export.external.interfaces;

/**
 * Has no confirm or cancel here, unlike the X5 JsResult, which has both.
 */
public interface JsResult {
}
