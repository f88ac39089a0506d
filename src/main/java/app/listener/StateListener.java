/*
 * Callback for status text and for a result with an error id.
 */
package app.listener;

public interface StateListener {
    /** 状态文本回调 */
    void onStatus(String message);

    /** 结果回调 */
    void onResult(int errorId, String message);
}
