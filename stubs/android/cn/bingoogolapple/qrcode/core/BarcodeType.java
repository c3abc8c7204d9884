/*
 * Stand-in for BGAQRCode's BarcodeType: which codes the scanner view decodes.
 */
package cn.bingoogolapple.qrcode.core;

/**
 * Only two of the library's types appear here. The library's enum also has others, such as
 * ONE_DIMENSION, TWO_DIMENSION and CUSTOM.
 */
public enum BarcodeType {
    ALL,
    ONLY_QR_CODE
}
