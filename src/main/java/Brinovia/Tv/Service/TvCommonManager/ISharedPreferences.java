/*
 * Declares a name-keyed value store with save and read methods for strings, ints, booleans, floats
 * and lists of string maps, where each scalar read also takes a default argument, plus removal of
 * one entry or all entries.
 */
package Brinovia.Tv.Service.TvCommonManager;

import java.util.List;
import java.util.Map;

public interface ISharedPreferences {
	public void SaveStrValue(String Name,String Value);
	public void SaveIntValue(String Name,int Value);
	public void SaveBooleanValue(String Name,boolean Value);
	public String ReadStrValue(String Name,String DefValue);
	public int ReadIntValue(String Name,int DefValue);
	public boolean ReadBooleanValue(String Name,boolean DefValue);
	public void CleanValue(String Name);
	public void CleanAll();
	public void SaveFloatValue(String Name,float Value) ;
	public float ReadFloatValue(String Name,float defaultValue);
	public void putListMap(String Name,List<Map<String, String>> mListnameList);
	public List<Map<String, String>> getListMap(String Name);
}
