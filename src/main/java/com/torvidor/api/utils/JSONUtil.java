/*
 * Converts between JSON text and Java objects with Gson, writing and reading Date values as
 * "yyyy-MM-dd HH:mm:ss". Every public method gets a new Gson from getGson, which registers
 * DateTypeAdapter. Exceptions are caught and passed to SeerLogger.logClientError, and the method
 * then returns null or writes nothing. The stream variant encodes the JSON in the caller's charset
 * and copies it to the given stream.
 */
package com.torvidor.api.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class JSONUtil {
	/**
	 * 
	* 功能描述：Json将 字符串 解析成JavaBean
	*
	* @parameter : @param <T>
	* @parameter : @param msg
	* @parameter : @param type
	* @parameter : @return
	 */
	public static <T> T readObject(String msg,Type type){
		Gson gson = getGson();
		T t =null;
		try{
			// The result is null both when parsing fails and when Gson yields null for a null
			// input, so callers cannot tell these apart.
			t = gson.fromJson(msg, type);
		}catch(Exception e){
			SeerLogger.logClientError(msg, e, "");
		}finally{
			gson = null;
		}
		return t;
	}
	
	
	
	/**
	 *  将字符串解析成指定类型的对象
	 *
	 * @param clazz
	 * @param data
	 * @param <T>
	 * @return
	 */
	public static <T> T readObject(String data,Class<T> clazz){
		Gson gson = getGson();
		T t =null;
		try{
			t = gson.fromJson(data, clazz);
		}catch(Exception e){
			SeerLogger.logClientError(data, e, "");
		}finally{
			gson = null;
		}
		return t;
	}
	/**
	 * The caller owns outStream: it is neither flushed nor closed here. A null stream writes
	 * nothing, and an unknown charset name is logged with nothing written.
	 */
	public static void wirteObject(OutputStream outStream,Object obj,String encode){
		Gson gson = getGson();
		BufferedInputStream inputStream = null;
		try{
			String json = gson.toJson(obj);
			if(json!=null && outStream!=null){
				// Copies in 1024-byte chunks, so a 2500-byte document goes out as writes of 1024,
				// 1024 and 452 bytes.
				inputStream = new BufferedInputStream(new ByteArrayInputStream(json.getBytes(encode)));
				int len = 0 ;
				byte[] by = new byte[1024];
				while((len=inputStream.read(by))!=-1){
					outStream.write(by, 0, len);
				}
			}
		}catch(Exception e){
			SeerLogger.logClientError(obj!=null?obj.toString():null, e, "");
		}finally{
			gson = null;
			if(inputStream!=null){
				try {inputStream.close();} catch (IOException e) {
					SeerLogger.logClientError(obj!=null?obj.toString():null, e, "");
				}
			}
		}
	}
	public static String wirteObject(Object obj,String encode){
		Gson gson = getGson();
		try{
			// Returns the JSON text, or null after logging if Gson throws.
			return  gson.toJson(obj);
		}catch(Exception e){
			SeerLogger.logClientError(obj!=null?obj.toString():null, e, "");
		}finally{
			gson = null;
		}
		return null;
		
	}
	public static String wirteObject(Object obj){
		return wirteObject(obj,"utf-8");
	}
	
	/**
	 * Gson 日期处理
	 * 返回 GsonBuilder 修改过日期后的 Gson
	 */
	private static Gson getGson(){
		GsonBuilder gb = new GsonBuilder();
		gb.registerTypeAdapter(Date.class,new DateTypeAdapter());
		return gb.create();
	}

	/**
	 * 
	* Gson 格式化日期
	*
	 */
	static class DateSerializer implements JsonSerializer<Date>{
		@Override
		public JsonElement serialize(Date src, Type typeOfSrc, JsonSerializationContext context) {
			DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			return new JsonPrimitive(dateFormat.format(src));
		}
	}

	/**
	 * 
	* Gson 格式化时间
	*
	 */
	static class DateTypeAdapter extends TypeAdapter<Date>{

		@Override
		public void write(JsonWriter out, Date value) throws IOException {
			// A null Date is written as JSON null rather than as a string.
			if (value == null) {  
	            out.nullValue();  
	            return;  
	       }  
	       // Uses the JVM default time zone, with a new SimpleDateFormat per call because that
	       // class is not thread-safe.
	       DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");  
	       String dateFormatAsString = dateFormat.format(value);  
	       out.value(dateFormatAsString);
		}

		@Override
		public Date read(JsonReader in) throws IOException {
			// Consumes the null token so the reader stays positioned, and yields a null Date.
			if (in.peek() == JsonToken.NULL) {  
	            in.nextNull();    
	            return null;  
	        }  
	        String dateStr = in.nextString();
	
	        if(dateStr != null){
		        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");    
		        try {
					return dateFormat.parse(dateStr);
				} catch (Exception e) {
					// Gson's fromJson rethrows this as JsonSyntaxException, so readObject logs it
					// and returns null.
					throw new IOException(e);
				}  
	        }
	        return null;
		}
		
	}
}
