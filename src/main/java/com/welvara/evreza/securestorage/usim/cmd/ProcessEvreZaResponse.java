/*
 * Splits the data field of a card response into a 2-byte header read as text, an 8-byte token id
 * and a 106-byte auth command, copied in that order from offset 0.
 */
package com.welvara.evreza.securestorage.usim.cmd;

import com.welvara.evreza.securestorage.usim.cardlib.ResponseApdu;

public class ProcessEvreZaResponse extends ResponseApdu {

    //header(2) + tokenId(8) + auth_cmd(106)
    public byte[][] frame = {new byte[2], new byte[8], new byte[106]};

    public String header;
    public byte[] tokenId;
    public byte[] authCommand;

    public ProcessEvreZaResponse(byte[] rapdu) {
        super(rapdu);

        byte[] responseData = getResponseData();
        if (responseData!=null) {
            int offset = 0;

            for (byte[] bytes : frame) {
                System.arraycopy(responseData, offset, bytes, 0, bytes.length);
                offset += bytes.length;
            }

            header = new String(frame[0]);
            // Refers to the frame arrays directly rather than to copies.
            tokenId = frame[1];
            authCommand = frame[2];
        }
    }
}
