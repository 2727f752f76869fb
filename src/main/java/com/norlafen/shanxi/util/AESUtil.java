/*
 * Encrypts and decrypts strings with AES, taking the key and IV as Base64 text and producing or
 * reading Base64 ciphertext. Both paths get their cipher from createCipher, which decodes the key
 * and IV and initialises the cipher in the requested mode. Encryption reuses one cipher per key
 * and IV pair from a shared static map, while decryption builds a fresh cipher on every call.
 */
package com.norlafen.shanxi.util;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESUtil {

    /**
     * Maps "key:iv" strings to initialised encrypt-mode ciphers; nothing removes entries, so the
     * map gains one per distinct key and IV pair.
     */
    private static Map<String, Cipher> cipherCache = new ConcurrentHashMap<>();

    public static byte[] decrypt(String content, String decryptKey, String iv)
            throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidAlgorithmParameterException,
            InvalidKeyException, IOException, BadPaddingException, IllegalBlockSizeException {
        // The MIME decoder skips characters outside the Base64 alphabet, so the line breaks that
        // encrypt's MIME encoder inserts are accepted here.
        final Cipher cipher = fetchDecryptCipher(decryptKey, iv);
        Base64.Decoder base64Decoder = Base64.getMimeDecoder();
        byte[] newBytes = base64Decoder.decode(content);
        // Returns the raw plaintext bytes after padding is removed, leaving the choice of charset
        // to the caller.
        return cipher.doFinal(newBytes);
    }

    public static synchronized String encrypt(String data,String key,String iv) throws InvalidAlgorithmParameterException, NoSuchAlgorithmException, InvalidKeyException, NoSuchPaddingException, IOException, BadPaddingException, IllegalBlockSizeException {
        Cipher encryptCipher = getEncryptCipher(key,iv);
        // doFinal resets the cipher to its initialised state, which is what lets the cached
        // instance serve the next call with the same key and IV.
        byte[] newBytes = encryptCipher.doFinal(data.getBytes("UTF-8"));
        //加密后使用BASE64做转码
        Base64.Encoder base64Encoder=Base64.getMimeEncoder();
        // The MIME encoder breaks its output into lines of 76 characters, so long results
        // contain line breaks.
        return base64Encoder.encodeToString(newBytes);
    }

    private static Cipher getEncryptCipher(String key,String iv) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidAlgorithmParameterException, InvalidKeyException, IOException {
        // 缓存按密钥和向量区分，':' 不会出现在 BASE64 中
        String cacheKey = key + ":" + iv;
        // On a miss the cipher is built once and stored, so later calls with the same pair skip
        // decoding and init.
        Cipher cipher = cipherCache.get(cacheKey);
        // Only encrypt calls this, and encrypt is synchronized, so the three loops never share a
        // cached cipher at the same time.
        if(cipher==null){
            cipher = fetchEncryptCipher(key,iv);
            cipherCache.put(cacheKey,cipher);
        }
        return  cipher;
    }



    private static Cipher fetchDecryptCipher(String decryptKey, String iv) throws InvalidAlgorithmParameterException, NoSuchAlgorithmException, InvalidKeyException, NoSuchPaddingException, IOException {
        return createCipher(decryptKey, iv, Cipher.DECRYPT_MODE);
    }

    private static Cipher fetchEncryptCipher(String encryptKey, String iv) throws InvalidAlgorithmParameterException, NoSuchAlgorithmException, InvalidKeyException, NoSuchPaddingException, IOException {
        return createCipher(encryptKey, iv, Cipher.ENCRYPT_MODE);
    }

    private static Cipher createCipher(String key,String iv,int mode) throws NoSuchPaddingException, NoSuchAlgorithmException, IOException, InvalidAlgorithmParameterException, InvalidKeyException {
        // After decoding, the key must be 16, 24 or 32 bytes or init throws InvalidKeyException,
        // and the IV must be 16 bytes or init throws InvalidAlgorithmParameterException; for
        // example a 24-character Base64 key ending in "==" decodes to 16 bytes, giving AES-128.
        Cipher cipher = Cipher.getInstance(Constants.CIPHER_ALGORITHM);
        Base64.Decoder base64 = Base64.getMimeDecoder();
        SecretKeySpec secretKeySpec = new SecretKeySpec(base64.decode(key), Constants.KEY_ALGORITHM);
        IvParameterSpec ivParameterSpec = new IvParameterSpec(base64.decode(iv));
        cipher.init(mode, secretKeySpec, ivParameterSpec);
        return cipher;
    }
}
