package com.welvara.evreza.securestorage.usim.cardlib;

/**
 * What the class byte of a command says of secure messaging (ISO/IEC 7816-4, 5.1.1).
 */
public enum SecureMessagingIndication {
    NoSimOrNoIndication,
    PropritarySmFormat,
    NotProcessedAccordingTo,
    AuthenticatedAccordingTo
}
