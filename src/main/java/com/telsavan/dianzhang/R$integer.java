package com.telsavan.dianzhang;

/**
 * Type byte 0x09: 2131296256 is 0x7f090000 (entry 0), and num_cols is entry 1.
 */
public final class R$integer {
    public static final int abs__max_action_buttons = 2131296256;
    public static final int num_cols = 2131296257;
}
