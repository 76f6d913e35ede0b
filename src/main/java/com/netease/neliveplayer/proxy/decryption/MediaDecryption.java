/*
 * Checks whether a caller's key matches the encryption data in an on-demand FLV file or HLS
 * playlist, and fetches a decryption key from a remote service. initEncryption validates its input
 * and routes by URI scheme to initHttpFile or initLocalFile. Both read the start of the content
 * and look for FLV or HLS markers. FLV bytes go to checkFlvKey, and the engine's parsed playlist
 * goes to checkHlsKey; both compare the key's SHA-1 hex with stored private data and return
 * integer status codes. requestDecryptKey needs the public fields transferToken, secretKey and
 * shift set first, and it records its outcome in responseCode, keyTimeout and keyBytes.
 */
package com.netease.neliveplayer.proxy.decryption;

import android.net.Uri;
import android.util.Base64;

import com.netease.neliveplayer.NEMediaPlayerEngine;
import com.netease.neliveplayer.misc.HLSInfo;
import com.netease.neliveplayer.proxy.encrypt.KeyDigest;
import com.netease.neliveplayer.proxy.encrypt.KeyShuffler;
import com.netease.neliveplayer.util.hash.HashUtil;
import com.netease.neliveplayer.util.log.Logger;
import com.netease.neliveplayer.util.storage.StorageManager;
import com.netease.neliveplayer.util.storage.StorageType;
import com.netease.neliveplayer.util.storage.StorageUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.util.Scanner;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public final class MediaDecryption
{
	/**
	 * Needed for HLS checks through hlsParseKey; initEncryption returns 4 while this is null, so
	 * the no-argument constructor cannot run key checks.
	 */
	private NEMediaPlayerEngine engine = null;
	/**
	 * Holds the last result of requestDecryptKey, which is null after any failure.
	 */
	private byte[] keyBytes;
	
	public String playUrl;
	public String fileName;
	/**
	 * Parsed as a decimal long in requestDecryptKey; a null or non-numeric value makes that call
	 * return null through the generic catch.
	 */
	public String shift;
	/**
	 * Its platform-default bytes are passed to KeyDigest.digest to build the AES key in
	 * requestDecryptKey.
	 */
	public String secretKey;
	public String hashValue;
	/**
	 * Sent as the JSON body of the key request and searched by getParamValue; both need it to be
	 * non-null.
	 */
	public String transferToken;
	public String mediaUrl;
	private String transferKey;
	/**
	 * Keeps the last "code" from the key service, or 0 when the reply lacks one, since optInt
	 * defaults to 0.
	 */
	public int responseCode;
	/**
	 * Set to true on any IOException in requestDecryptKey; nothing here sets it back to false.
	 */
	public boolean keyTimeout;

	public MediaDecryption(){}
	
	public MediaDecryption(NEMediaPlayerEngine engine)
	{
		this.engine = engine;
	}
	
	 /**
	  * Returns the digest as lowercase hex, two digits per byte, so 40 characters in all. Adding
	  * 0x100 forces three hex digits, and substring(1) drops the leading 1: byte 0x0a gives 266,
	  * then "10a", then "0a". A null key gives null, which the equals calls in checkHlsKey and
	  * checkFlvKey would dereference.
	  */
	 private static String sha1Hex(byte[] key)
	{
		if (key == null) return null;
	    try {
	        MessageDigest digest = MessageDigest.getInstance("SHA-1");
	        digest.update(key);
	        byte messageDigest[] = digest.digest();
	        String sha1hex = "";
	        for (int i=0;i<messageDigest.length;i++)
	            sha1hex += Integer.toString((messageDigest[i] & 0xff) + 0x100, 16).substring(1);
	        
	        return sha1hex;
	    }
	    catch (Exception e) 
	    {
	    	throw new RuntimeException(e);
	    }
	}
	/**
	 * 根据URL地址初始化相对应的解密密钥，此接口不支持直播解密
	 *
	 * @param mrl
	 *            解密地址的URL或本地文件路径
	 * @param flvKey
	 *            解密密钥
	 * @return 返回码
	 */
	public final int initEncryption(String mrl, byte[] flvKey) 
	{
		// Checks run in order: missing engine, a live-stream host, null key, then empty URL, and
		// each gives 4. A scheme other than http or https gives 2. A local path that does not
		// exist leaves ret at 4.
		Logger.debug("NEMediaDecryption", "initEncryption mrl: " + mrl);
		
		int ret = 4;
		if(null == engine)
		{
			Logger.error("NEMediaDecryption", "initEncryption engine is null!");
			ret = 4;
		}
		else if(mrl != null && mrl.contains(".live.126.net"))
		{
			Logger.error("NEMediaDecryption", "直播视频不支持解密接口，请勿调用!");
			ret = 4;
		}
		else if (flvKey == null)
		{
			Logger.error("NEMediaDecryption", "key is null!");
			ret = 4;
		}
		else if(mrl == null || mrl.isEmpty())
		{
			Logger.error("NEMediaDecryption", "the input url is null!");
			ret = 4;
		}
		else
		{
			//1.convert the url to be uri format
			Uri uri;
			// A plain file path has no scheme, so getScheme returns null and the local-file branch
			// is taken.
			uri = Uri.parse(mrl);
			if (uri.getScheme() != null) 
			{
				if(uri.getScheme().equalsIgnoreCase("http") || uri.getScheme().equalsIgnoreCase("https")) 
				{
					//2.fetch the head of the remote file and check its key info
					ret = initHttpFile(mrl, flvKey);
				}
				else
				{
					Logger.error("NEMediaDecryption", "the protocal " + uri.getScheme() + " unsupport");
					ret = 2;
				}
			}
			else 
			{
				//local file path
				File fn = new File(mrl);
				if (mrl != null && fn.exists())
				{
					ret = initLocalFile(mrl, flvKey);
				}
			}
		}
		return ret;
	}
	
	private int initHttpFile(String mrl, byte[] key) 
	{
		Logger.debug("NEMediaDecryption", "initHTTPFile mrl: " + mrl);
		
		HttpURLConnection connection = null;
		int ret = 4;
		InputStream in = null;
		ByteArrayOutputStream response = null;
		FileOutputStream fileOutputStream = null;
		
		try {
			URL url = new URL(mrl);
			connection = (HttpURLConnection) url.openConnection();
			connection.setRequestMethod("GET");
			connection.setConnectTimeout(10000);
			connection.setReadTimeout(10000);
			// Any status other than 200 leaves the input stream null, so the finally block returns
			// 4.
			if (connection.getResponseCode() == 200) 
			{
				int sum = 0;
				int headLen = 200;
				byte[] headInfo = new byte[headLen];
				in = connection.getInputStream();
				
				// A single read may return fewer than 200 bytes. For HLS only this first chunk is
				// sniffed, while FLV keeps reading below.
				int result = in.read(headInfo);
				sum+= result;
				
				if(headInfo[0] == 'F' && headInfo[1] == 'L' && headInfo[2] == 'V') 
				{
					response = new ByteArrayOutputStream();
					response.write(headInfo, 0, result);
					// Each read can return up to 200 bytes, so the collected head can hold up to
					// 399 bytes. checkFlvKey needs more than 150 of them.
					while(sum < headLen) 
					{
						result = in.read(headInfo);
						Logger.debug("NEMediaDecryption", "initHTTPFile in.read result: " + result + ",sum:" + sum);
						
						if(result <= 0) 
						{
							break;
						}
						
						response.write(headInfo, 0, result);
						sum += result;
						if(sum > headLen) 
						{
							break;
						}
					}
					ret=checkFlvKey(response.toByteArray(), key);
				}
				else if(isHlsContent(headInfo)) 
				{
					StorageManager.getInstance().checkStorage();
					// The playlist is written to the file storage directory under the hash of the
					// URL plus ".idx", so the same URL overwrites the same file. The first chunk
					// is written before the remaining stream.
					File f = new File(StorageUtil.getDirectory(StorageType.TYPE_FILE)+HashUtil.hash(mrl)+".idx");
					fileOutputStream = new FileOutputStream(f);
					fileOutputStream.write(headInfo, 0, result);
					byte[]buffer = new byte[1024];
					int len=0;
					
					while((len = in.read(buffer)) != -1)
					{
						fileOutputStream.write(buffer, 0, len);
					}
					fileOutputStream.flush();
					fileOutputStream.close();
					connection.disconnect();
					
					// hlsParseKey works from a file path, which is why the whole playlist is saved
					// to disk first.
					ret = checkHlsKey(engine.hlsParseKey(f.getAbsolutePath()), key);
				}
			}
		} 
		catch (MalformedURLException e) 
		{
			ret = 4;
		} 
		catch (IOException e) 
		{
			ret = 6;
		}
		finally
		{
			// A return in finally replaces ret. With no stream open, including after an early
			// IOException, the result is 4 rather than 6.
			try
			{
				if (response != null)
					response.close();

				if (fileOutputStream != null)
					fileOutputStream.close();
			
				if  (in != null) 
					in.close();
				else 
				{
					Logger.error("NEMediaDecryption", "the url cannot connected");
					return 4;
				}
			}
			catch (IOException ex)
			{
				return 6;
			}
		
		}
		return ret;
	}
	
	/**
	 * Needs "#EXTM3U" at the very start, plus a variant, target-duration or media-sequence tag
	 * somewhere in the given bytes. For HTTP input only the first read chunk is searched.
	 */
	private static boolean isHlsContent(byte[] extmHeader) {
		String startEXT = null;
		try {
			startEXT = new String(extmHeader, "utf-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		if (startEXT != null
			&& (startEXT.startsWith("#EXTM3U"))
			&& (startEXT.contains("#EXT-X-STREAM-INF:")
			|| startEXT.contains("#EXT-X-TARGETDURATION:") 
			|| startEXT.contains("#EXT-X-MEDIA-SEQUENCE:"))){
			return true;
		}
		return false;
	}
	
	/**
	 * Returns 8 when the info, version or private data is missing, or when the version is not 0.
	 * At version 0 it returns 10 if the key's SHA-1 hex equals the private data and 3 otherwise.
	 */
	private static int checkHlsKey(HLSInfo info, byte[] key) 
	{
		int ret = 8;
		if(info != null && info.getVersion() != null && info.getPrivateData() != null){
			int version = 0;
			
			try
			{
				// A non-numeric version throws here and version stays 0, so it is treated like
				// version 0.
				version = Integer.parseInt(info.getVersion());
			} catch (Exception e) {
				
				e.printStackTrace();
			}
			if(version == 0)   
			{
				Logger.debug("NEMediaDecryption", " checkHLS getSHA1Key(hlsKey).equals(privateData)");
				if (sha1Hex(key).equals(info.getPrivateData()))
				{
					ret = 10;
				}
				else{
					ret = 3;
				}
			}
		}
		else{
			Logger.debug("NEMediaDecryption", " check checkHLS error");
		}
		return ret;
	}
	
	/**
	 * Reads about the first 200 bytes and routes by content as initHttpFile does. For HLS the
	 * engine parses the original path directly, so no copy is written. A missing file is swallowed
	 * and returns 4 from finally.
	 */
	private int initLocalFile(String mrl, byte[] flvKey) 
	{
		int ret = 4;
		File fn = new File(mrl);
		FileInputStream f = null;
		ByteArrayOutputStream response = null;
		
		try 
		{
			f = new FileInputStream(fn);
			response = new ByteArrayOutputStream();
			
			byte[] headInfo = new byte[200];
			
			int headLen = 200;
			int sum = 0;
			
			while(sum < headLen) 
			{
				int result = f.read(headInfo);
				Logger.debug("NEMediaDecryption", "initLocalFile in.read result: " + result + ",sum:" + sum);
				if(result <= 0) 
				{
					break;
				}
				response.write(headInfo, 0, result);
				sum += result;
				if(sum > headLen) 
				{
					break;
				}
			}
			
			byte[] localHead = response.toByteArray();
			
			// The length guard keeps a file shorter than three bytes from indexing past the array.
			if(localHead.length >= 3 && localHead[0] == 'F' && localHead[1] == 'L' && localHead[2] == 'V') 
			{
				ret = checkFlvKey(localHead, flvKey);
			}
			else if(isHlsContent(localHead)) 
			{
				ret = checkHlsKey(engine.hlsParseKey(mrl), flvKey);
			}
		} 
		catch (FileNotFoundException e) 
		{
		} 
		catch (IOException e) 
		{
			e.printStackTrace();
		}
		finally
		{
			try 
			{
				if (response != null)
					response.close();
				
				if (f != null)
					f.close();
				else 
				{
					Logger.error("NEMediaDecryption", "the url cannot connected");
					return ret;
				}
			} 
			catch (IOException ex) 
			{
				return 6;
			}
		}
		
		return ret;
	}
	
	
	/**
	 * Walks a fixed layout taken from the FLV and AMF0 formats: a 9-byte file header, a 4-byte
	 * previous-tag size, then a tag at index 13. Returns 7 for a short head or malformed metadata,
	 * and 0 when bit value 2 of flag byte 4 is clear. It returns 1 or 3 from the SHA-1 comparison
	 * at version 0, and 8 when the version is not 0.
	 */
	private static int checkFlvKey(byte[] flvHead, byte[] flvKey) 
	{
		int ret = 6;
		try 
		{
			if(flvHead.length <= 150) 
			{
				ret = 7;	
			}
			else
			{
				if(flvHead[0] == 'F' && flvHead[1] == 'L' && flvHead[2] == 'V') 
				{
					ret = 6;
					int hasScriptTag=flvHead[4]&2;
					if(hasScriptTag==2)
					{
						//check scripttag has existed
						if((flvHead[13]&0x1f) == 18)
						{
							// The tag's 24-bit big-endian data size sits at bytes 14 to 16. Bytes
							// 0x00 0x01 0x2c give 300, which passes the minimum of 100.
							int dataSize=(flvHead[14]&0xFF)<<16|(flvHead[15]&0xFF)<<8|flvHead[16]&0xFF;
							if(dataSize<100)
							{
								ret = 7;
							}
							else 
							{
								// The tag body starts at 24, after the 3-byte timestamp, extended
								// timestamp byte and 3-byte stream id. AMF0 type 2 marks a string,
								// here the "onMetaData" name.
								int keyType = flvHead[24];
								int offset=0;
								int start = 25;
								if (keyType == 2) {
									Logger.debug("NEMediaDecryption", "check keyType == 2");

									// Reads a 2-byte big-endian string length, so offset becomes 2
									// and the name spans bytes 27 to 36.
									int len = (flvHead[start + offset++] & 0xFF) << 8 | (flvHead[start + offset++] & 0xFF);
									if (len == 10
											&& flvHead[start + 0 + offset] == 'o'
											&& flvHead[start + 1 + offset] == 'n'
											&& flvHead[start + 2 + offset] == 'M'
											&& flvHead[start + 3 + offset] == 'e'
											&& flvHead[start + 4 + offset] == 't'
											&& flvHead[start + 5 + offset] == 'a'
											&& flvHead[start + 6 + offset] == 'D'
											&& flvHead[start + 7 + offset] == 'a'
											&& flvHead[start + 8 + offset] == 't'
											&& flvHead[start + 9 + offset] == 'a') {
										// After the name, offset is 12, so byte 37 must be AMF0
										// type 8, the ECMA array marker.
										offset += len;
										if (flvHead[start + offset++] != 8) {
											return 7;
										}
										// The 4-byte entry count occupies bytes 38 to 41, which
										// leaves offset at 17, so the first key's length is read
										// at byte 42.
										int count = (flvHead[start + offset++] & 0xFF) << 24 | (flvHead[start + offset++] & 0xFF) << 16 | (flvHead[start + offset++] & 0xFF) << 8 | (flvHead[start + offset++] & 0xFF);
										if (count < 2) {
											return 7;
										}
										String versionText = null;
										String privateData = null;
										// only the first two entries of the metadata array are read
										for (int idx = 0; idx < 2; idx++) {
											Logger.debug("NEMediaDecryption", "check idx " + idx);
											// Each entry is a 2-byte key length and key, then a
											// type byte and a string value. A key other than the
											// two expected names is skipped without consuming its
											// value, which puts the next read out of step.
											len = (flvHead[start + offset++] & 0xFF) << 8 | (flvHead[start + offset++] & 0xFF);
											byte[] meta = new byte[len];
											System.arraycopy(flvHead, start + offset, meta, 0, meta.length);
											offset += len;

											boolean ver = new String(meta, "UTF-8").equals("ntsversion");
											boolean pd  = new String(meta, "UTF-8").equals("ntsprivatedata");
											if(ver)
											{
												Logger.debug("NEMediaDecryption", "check ntsversion start");
												if (flvHead[start + offset++] != 2) {
													return 7;
												}
												len = (flvHead[start + offset++] & 0xFF) << 8 | (flvHead[start + offset++] & 0xFF);
												// Only the version value is bounded against a
												// position of 100; the private-data value has no
												// such limit.
												if (start + offset + len > 100) {
													return 7;
												}
												meta = new byte[len];
												System.arraycopy(flvHead, start + offset, meta, 0, meta.length);
												offset += len;
												versionText = new String(meta, "UTF-8");
												Logger.debug("NEMediaDecryption", "check ntsversion end");
											}
											else if(pd)
											{
												Logger.debug("NEMediaDecryption", "check ntsprivatedata start");
												if(flvHead[start+offset++]!=2){
													Logger.debug("NEMediaDecryption", "check meta[start + offset] != 2 ENCRYPTION_META_CHECK_ERROR");
													return 7;
												}

												len=(flvHead[start+offset++]&0xFF)<<8|(flvHead[start+offset++]&0xFF);
												meta=new byte[len];
												System.arraycopy(flvHead, start+offset, meta, 0, meta.length);
												offset+=len;
												try
												{
													privateData=new String(meta,"UTF-8");
												}catch(UnsupportedEncodingException e)
												{
													Logger.debug("NEMediaDecryption", "check " + e.toString());
												}
												Logger.debug("NEMediaDecryption", "check ntsprivatedata end");
											}
										}
										// A missing ntsversion entry keeps version at 0, so the
										// SHA-1 comparison still runs. A missing privateData makes
										// equals false and gives 3.
										int version = 0;
										if (versionText != null)
										{
											try
											{
												version = Integer.parseInt(versionText);
											}
											catch (NumberFormatException e)
											{
												return 7;
											}
											Logger.debug("NEMediaDecryption", "check version = " + version);
										}
										if(version == 0)   
										{
											Logger.debug("NEMediaDecryption", " check getSHA1Key(flvKey).equals(privateData)");	
											if (sha1Hex(flvKey).equals(privateData))
											{
												return 1;
											}
											else{
												return 3;
											}
										}
										return 8;
									}
								}
								ret = 7;
							}
					
						}
						else 
						{
							ret = 7;
						}

					}
					else{
						ret = 0;	
					}
				}	
				else{
					Logger.error("NEMediaDecryption", "只有点播flv文件才能调用该接口");
					ret = 4;
				}
			}
		}
		    catch(IOException e)
		    {
			
		    }
		
		return ret;
	}
	
	/**
	 * Returns the text between the first occurrence of key anywhere in transferToken and the next
	 * '&', or to the end. With token "a=1&b=2", key "a=" gives "1" and key "b=" gives "2". The key
	 * must include its separator, since keyLen characters are cut off the front.
	 */
	public final String getParamValue(String key) 
	{
		int keyLen = key.length();
		int keyAddress = -1;
		String value = null;
		keyAddress = transferToken.indexOf(key);
		if (-1 == keyAddress) 
		{
			return value;
		}
		
		String sub = transferToken.substring(keyAddress);
		char c = sub.charAt(0);
		
		if (-1 == sub.indexOf('&')) 
		{
			value = sub.substring(keyLen);
			return value;
		}

		int keyEndAddress = 0;
		// The loop stops one past the first '&'. For "a=1&b=2" it ends at index 4, so substring(2,
		// 3) gives "1".
		while (c != '&') 
		{
			c = sub.charAt(keyEndAddress++);
		}

		value = sub.substring(keyLen, keyEndAddress - 1);
		return value;
	}
	
	/**
	 * Posts transferToken with the account headers and reads the reply's code. Every error code
	 * returns null, and 711 also clears transferKey. On 200 it decodes the key and stores it in
	 * keyBytes.
	 */
	public final byte[] requestDecryptKey(String accid, String token, String appkey)
	{
		 try 
		 {
		
		    URL url = new URL("https://vcloud.163.com//app/vod/encrypt/getKey");
		    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
			connection.setConnectTimeout(2000);
			
		    connection.setDoOutput(true);
		    connection.setDoInput(true);
		    connection.setRequestMethod("POST");
		    connection.setRequestProperty("Content-Type","application/json;charset=utf-8");
		    connection.setRequestProperty("accid", accid);
		    connection.setRequestProperty("Token", token);
		    connection.setRequestProperty("AppKey", appkey);
		    
		    JSONObject param = new JSONObject();
		    try 
		    {
		        param.put("transferToken",transferToken);
		        
		    } 
		    catch (JSONException e) 
		    {
		        e.printStackTrace();
		    }
		    
		    String body = param.toString();
		    // JSONObject.toString escapes '/' as "\/", and this turns those back into plain
		    // slashes before sending.
		    body = body.replace("\\/", "/");
		    connection.getOutputStream().write(body.getBytes());
		    InputStream ins = connection.getInputStream();
		    Scanner scanner = new Scanner(ins);
		    // The "\A" delimiter makes next() return the whole stream as one token. An empty reply
		    // leaves str as "", and the JSON parse then throws into the generic catch, returning
		    // null.
		    scanner.useDelimiter("\\A");
		    String str = "";
			if (scanner.hasNext())
				str = scanner.next();
			
			if (str == null)
			{
				Logger.error("NEMediaDecryption", "get key response is null");
				keyBytes = null;
				return keyBytes;
			}
			
			JSONObject resultResp = new JSONObject(str);
			responseCode = resultResp.optInt("code");
			Logger.debug("NEMediaDecryption", "code = " + responseCode);

			if(responseCode != 200)
			{
				Logger.debug("NEMediaDecryption", "msg: " + resultResp.optString("msg"));
			}
			
			if(responseCode == 400) 
			{
				Logger.error("NEMediaDecryption", "请求报文格式错误，报文构造不正确或者没有完整发送");
				keyBytes = null;
				return keyBytes;
			}
			
			if(responseCode == 700) 
			{
				Logger.error("NEMediaDecryption", "服务器内部出现错误，请稍后重试或者将完整错误信息发送给客服人员帮忙解决");
				keyBytes = null;
				return keyBytes;
			}
			
			if(responseCode == 710) 
			{
				Logger.error("NEMediaDecryption", "权限认证失败，请参考文档中的接口鉴权部分");
				keyBytes = null;
				return keyBytes;
			}
			
			if(responseCode == 711) 
			{
				Logger.error("NEMediaDecryption", "请求参数非法");
				
				transferKey = null;
				keyBytes = null;
				return keyBytes;
			}
			
			if(responseCode == 720) 
			{
				Logger.error("NEMediaDecryption", "访问失败，余额不足");
				keyBytes = null;
				return keyBytes;
			}
			
			if(responseCode == 721) 
			{
				Logger.error("NEMediaDecryption", "服务未开通，请前往开通页面申请服务开通");
				keyBytes = null;
				return keyBytes;
			}
			
			if(responseCode == 722) 
			{
				Logger.error("NEMediaDecryption", "服务开通审核中，请联系客服人员开通服务");
				keyBytes = null;
				return keyBytes;
			}
			
			if(responseCode == 723) 
			{
				Logger.error("NEMediaDecryption", "请求的次数超过了配额限制");
				keyBytes = null;
				return keyBytes;
			}
			
			if(responseCode == 724) 
			{
				Logger.error("NEMediaDecryption", "transferToken无效");
				keyBytes = null;
				return keyBytes;
			}
			
			if(responseCode == 727) 
			{
				Logger.error("NEMediaDecryption", "accid参数或token参数错误");
				keyBytes = null;
				return keyBytes;
			}
			
			if (responseCode == 200) 
			{
				String ret = resultResp.optString("ret");
				if (ret == null)
					return keyBytes;
				// The "ret" field holds nested JSON as a string. A missing field yields "" and
				// throws during parsing.
				JSONObject parser = new JSONObject(ret);
				transferKey = parser.optString("transferKey");
				
				new KeyDecoder();
				new KeyShuffler();
				byte[] secret = secretKey.getBytes();
				long shiftValue = Long.parseLong(shift);
				byte[] encrypted = Base64.decode(transferKey, Base64.DEFAULT);
				// transferKey is Base64 text. It is AES/ECB decrypted with a key derived from
				// secretKey, mixed with that same AES key, then rotated by shift.
				byte[] aesKey = KeyDigest.digest(secret);
				String transformation = "AES/ECB/PKCS5Padding".toUpperCase();
				Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
				SecretKeySpec spec = new SecretKeySpec(aesKey, "AES");
				if (!transformation.contains("ECB"))
				{
					throw new Exception("AES/ECB/PKCS5Padding" + " requires iv");
				}
				cipher.init(Cipher.DECRYPT_MODE, spec);
				byte[] key = cipher.doFinal(encrypted);
				KeyShuffler.mix(key, aesKey);
				Logger.debug("NEEncrypt", "shift-srcLen = " + key.length);
				// rotate the key bytes by the shift value using three reversals
				if (key.length != 0 && shiftValue > 0L)
				{
					// Length 16 and shift 21 give rest 5 and pivot 11: the ranges 0 to 10 and 11
					// to 15 are processed first, then the whole array. Since rest is always below
					// the length, pivot is never 0.
					int rest = (int) (shiftValue % key.length);
					int pivot = key.length - rest;
					if (pivot != 0)
					{
						KeyShuffler.reverse(key, 0, pivot - 1);
						KeyShuffler.reverse(key, pivot, key.length - 1);
						KeyShuffler.reverse(key, 0, key.length - 1);
					}
				}
				keyBytes = key;
			}
			else
			{
				keyBytes = null;
			}
			ins.close();
			connection.disconnect();
		} 
		catch (IOException e) 
		{
			// This covers connect timeouts and also any other I/O failure, such as an HTTP error
			// status raised by getInputStream.
			Logger.error("NEMediaDecryption", "get key timeout");
			keyTimeout = true;
			keyBytes = null;
		}
		catch(Exception e)
		{
			keyBytes = null;
		}
		return keyBytes;
	}
}
