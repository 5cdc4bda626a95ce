/*
 * A test screen that passes text through RSAManager in both directions. The encrypt button reads
 * the input box, loads a fixed public key and writes the result into the middle box. The decrypt
 * button reads that middle box, loads a private-key string and writes the result into the last
 * box. Both buttons share one RSAManager, calling initPublicKey or initPrivateKey on it each time
 * before use.
 */
package com.business.wanglibao.view.common.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.wanglibao.R;
import com.business.wanglibao.mode.utils.MyTextUtil;
import com.business.wanglibao.mode.utils.RSAManager;

public class TestActivity extends BaseActivity {
    @BindView(R.id.edit_input)
    EditText editInput;
    @BindView(R.id.tv_encryption)
    TextView tvEncryption;
    @BindView(R.id.edit_encryption_content)
    EditText editEncryptionContent;
    @BindView(R.id.edit_unEncryption_content)
    EditText editUnEncryptionContent;
    /**
     * A single instance serves both buttons; each branch loads the key it needs just before
     * encrypting or decrypting.
     */
    RSAManager rsaManager = new RSAManager();

    @Override
    public void initView() {
        setTitle("测试Rsa加密");
    }

    @Override
    public void initData() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_test;
    }

    @OnClick({R.id.tv_encryption, R.id.tv_unEncryption})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_encryption:
                String encryptionContent = MyTextUtil.getValueByEditText(editInput);
                String publicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC0/X+TgHoRosNUX3CXo2D+e21L\n" +
                        "7tblSQfCOJR1NerLpnu61Sf+XcieUUbRfHFkmzeNvoikQQtOyFByjOVPAsD5qDMJ\n" +
                        "Im4HoMA1Vv6iJQPUw9eesgpfzzisV/uODjc/SFLXzuomc1wi3wuX37TK0R0SefHF\n" +
                        "O/xfO6SFWIFJufCPJwIDAQAB";
                rsaManager.initPublicKey(publicKey);
                String encryptionReturn = rsaManager.encrypt(encryptionContent);
                editEncryptionContent.setText(encryptionReturn);
                break;
            case R.id.tv_unEncryption:
                // Decrypts whatever text is in the middle box, normally the output of the encrypt
                // button, so that button is tapped first or the box is filled by hand.
                String unEncryptionContent = MyTextUtil.getValueByEditText(editEncryptionContent);
                String privateKey = "YOUR_RSA_PRIVATE_KEY";
                rsaManager.initPrivateKey(privateKey);
                String unEncryptionReturn = rsaManager.decrypt(unEncryptionContent);
                editUnEncryptionContent.setText(unEncryptionReturn);
                break;
        }
    }
}
