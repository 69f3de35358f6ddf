package com.velvefen.pcd.util.asn1;

/**
 * The tag classes, in the order of their identifier bits (00, 01, 10, 11), which is also the order tags sort in.
 */
public enum ASN1Class {
    UNIVERSAL,
    APPLICATION,
    CONTEXT,
    PRIVATE
}
