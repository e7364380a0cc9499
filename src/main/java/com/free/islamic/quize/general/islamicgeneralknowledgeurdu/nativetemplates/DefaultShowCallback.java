/*
 * Empty ShowCallback that MyApplication hands to AppOpenFullScreenCallback when it shows an ad.
 */
package com.free.islamic.quize.general.islamicgeneralknowledgeurdu.nativetemplates;

public final class DefaultShowCallback implements MyApplication.ShowCallback {
}
