package com.telsavan.dianzhang;

public final class R$menu {
    /**
     * Type byte 0x0d marks menu resources, and this is menu entry 0.
     */
    public static final int main = 0x7f0d0000;
}
