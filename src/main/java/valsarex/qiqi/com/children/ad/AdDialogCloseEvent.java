/*
 * Empty marker event posted when the start dialog ad is skipped, so that subscribers can clear
 * their adDialogShowing flag.
 */
package valsarex.qiqi.com.children.ad;

public class AdDialogCloseEvent {
}
