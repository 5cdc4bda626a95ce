/*
 * Encrypts with the public key and decrypts with the private key. Each key is loaded by its init
 * method and kept in a field. Long input is cut into blocks, each block is run through its own
 * doFinal, and the outputs are joined, so ciphertext is a whole number of key-sized blocks.
 */
package com.business.wanglibao.mode.utils;

import com.business.wanglibao.presenter.myInterface.CipherStrategy;

import java.io.ByteArrayOutputStream;
import java.security.Key;
import java.security.KeyFactory;
import java.security.interfaces.RSAKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA/ECB/PKCS1Padding with Base64 keys (public X.509, private PKCS#8). Text is encrypted in
 * blocks as long as the key allows. A key that can't be read, or a text that can't be
 * encrypted or decrypted, gives null.
 */
public class RSAManager extends CipherStrategy {

    private static final String ALGORITHM = "RSA";
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";
    /** PKCS#1 v1.5 padding takes 11 bytes of every block. */
    private static final int PADDING_SIZE = 11;

    private Key publicKey;
    private Key privateKey;

    public void initPublicKey(String publicKeyBase64) {
        try {
            // Spaces and line breaks are removed first, so key text that is wrapped over several
            // lines still decodes.
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(decodeConvert(stripWhitespace(publicKeyBase64)));
            publicKey = KeyFactory.getInstance(ALGORITHM).generatePublic(keySpec);
        } catch (Exception e) {
            // A failed load clears the key, so later calls return null instead of using an earlier
            // key.
            publicKey = null;
            Debug.logI("RSA", "公钥无效：" + e.getMessage());
        }
    }

    public void initPrivateKey(String privateKeyBase64) {
        try {
            PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(decodeConvert(stripWhitespace(privateKeyBase64)));
            privateKey = KeyFactory.getInstance(ALGORITHM).generatePrivate(keySpec);
        } catch (Exception e) {
            privateKey = null;
            Debug.logI("RSA", "私钥无效：" + e.getMessage());
        }
    }

    @Override
    public String encrypt(String data) {
        try {
            // Block size is the key length in bytes minus the padding. A 2048-bit key gives 256 -
            // 11 = 245, so a 600-byte text is encrypted as blocks of 245, 245 and 110 and comes
            // out as 3 × 256 = 768 bytes.
            byte[] result = doFinal(Cipher.ENCRYPT_MODE, publicKey, data.getBytes(CHARSET),
                    ((RSAKey) publicKey).getModulus().bitLength() / 8 - PADDING_SIZE);
            return encodeConvert(result);
        } catch (Exception e) {
            Debug.logI("RSA", "加密失败：" + e.getMessage());
            return null;
        }
    }

    @Override
    public String decrypt(String data) {
        try {
            // Each encrypted block is exactly one key length, so decryption steps by the whole
            // modulus size.
            byte[] result = doFinal(Cipher.DECRYPT_MODE, privateKey, decodeConvert(data),
                    ((RSAKey) privateKey).getModulus().bitLength() / 8);
            return new String(result, CHARSET);
        } catch (Exception e) {
            Debug.logI("RSA", "解密失败：" + e.getMessage());
            return null;
        }
    }

    private byte[] doFinal(int mode, Key key, byte[] input, int blockSize) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, key);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int offset = 0;
        // The do-while runs at least once, so empty input still yields one block. The cipher
        // returns to its initialized state after each doFinal, so the loop can reuse it.
        do {
            out.write(cipher.doFinal(input, offset, Math.min(blockSize, input.length - offset)));
            offset += blockSize;
        } while (offset < input.length);
        return out.toByteArray();
    }

    private String stripWhitespace(String key) {
        return key.replaceAll("\\s", "");
    }
}
