/*
 * Empty marker event posted on the EventBus when a full-screen or splash ad closes or cannot be
 * shown.
 */
package valsarex.qiqi.com.children.ad;

public class AdCloseEvent {
}
