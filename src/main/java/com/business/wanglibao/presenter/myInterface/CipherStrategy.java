package com.business.wanglibao.presenter.myInterface;

import com.business.wanglibao.mode.utils.Base64Util;

/**
 * Subclasses supply encrypt and decrypt. encodeConvert and decodeConvert must stay inverses so
 * decrypt can read what encrypt produced.
 */
public abstract class CipherStrategy {

    public abstract String encrypt(final String data);

    public abstract String decrypt(final String data);
    public static final String CHARSET = "UTF-8";

    /**
     * 对加密后的byte[]数据进行转码
     * 默认base64
     * 子类可以通过该方法对加密后的byte[]数组进行其他方式的转码，如子类要实现hex转码方式
     */
    protected String encodeConvert(byte[] b) {
        return Base64Util.encode(b);
    }

    /**
     * 对要解密的数据进行转码，转换为通用的byte[]形式
     * 默认base64转换
     * 子类通过覆写该方法对要解密的字符串进行自定义转码方式，如要实现hex转换
     */
    protected byte[] decodeConvert(String data) {
        return Base64Util.decode(data);
    }
}
