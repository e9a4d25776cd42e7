/*
 * Public fields with no checks; LoginHelper reads id and mem_id from the last one stored.
 */
package com.zensavia.sdk.core.model.result;

/**
 * The user that a login returns.
 */
public class UserInfo {
    public String id;
    public String mem_id;
    public boolean isNeedRealName;
}
