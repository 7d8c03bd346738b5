/*
 * Static helpers that check and format strings for display: phone checks and masking, placeholders
 * for empty values, thousands grouping, fixed-decimal money and number text, server result-code
 * messages and flat JSON-to-Map conversion. The placeholder helpers treat null, empty and the
 * literal text "null" alike.
 */
package com.example.admin.kotlindatabinding.common.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class StringUtil {

    //手机号码校验
    public static boolean isMobileNum(String mobiles) {
        // matches() needs the whole string to fit: eleven digits, starting with 1 and then 3, 4,
        // 5, 7 or 8, so "13800000000" passes and "+8613800000000" fails.
        if (TextUtils.isEmpty(mobiles)) return false;

        //"[1]"代表第一位为1，"[34578]"表示第二位可以是3,4,5,7,8中的任意一位,"\\d{9}"代表后面是9位数字
        String telRegex = "[1][34578]\\d{9}";

        return mobiles.matches(telRegex);
    }

    //手机号码隐藏*号
    public static String setPhoneInviFormat(String phone){
        // Masks the middle four of each eleven-digit run: "13812345678" becomes "138****5678";
        // text without such a run comes back unchanged.
        return  phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }

    //空字段转换成--
    public static String setNullToStub(String str){
        if (TextUtils.isEmpty(str)||str.equals("null")){
            return "--";
        }
        return str;
    }


    //数字千分位格式化
    public static String fmtMicrometer(String text)
    {
        // Text that is not a number makes Float.valueOf throw NumberFormatException before the
        // parsing try block is reached.
        if(text==null||text.equals(""))
            return "0";
        if (Float.valueOf(text)==0)
            return "0";
        DecimalFormat df = null;
        // The pattern follows the decimals typed: none after the dot keeps a bare dot, one keeps
        // one, two or more round to two, e.g. "1234567.891" gives "1,234,567.89". A leading dot,
        // as in ".5", has index 0 and takes the integer pattern.
        if(text.indexOf(".") > 0)
        {
            if(text.length() - text.indexOf(".")-1 == 0)
            {
                df = new DecimalFormat("###,##0.");          //不保留小数点
            }else if(text.length() - text.indexOf(".")-1 ==1)
            {
                df = new DecimalFormat("###,##0.0");
            }else
            {
                df = new DecimalFormat("###,##0.00");
            }
        }else
        {
            df = new DecimalFormat("###,##0");
        }
        double number = 0.0;
        try {
            number = Double.parseDouble(text);
        } catch (Exception e) {
            number = 0.0;
        }
        return df.format(number);
    }

    //截取消息，超长部分用...代替
    public static String getMsg(String status,int str_num){
        // Cuts to str_num characters and appends "...", so ("abcdef", 3) gives "abc..."; strings
        // of length str_num or less pass through.
        if (TextUtils.isEmpty(status)||status.equals("null")) return "--";
        if (status.length()>str_num){
            status=status.substring(0,str_num)+"...";
        }
        return status;
    }

    //根据资源获取状态
    public static String getStateString(String status,String state[]){
        if (TextUtils.isEmpty(status)||status.equals("null")) return "--";
        // status must be a decimal index into state; other text throws NumberFormatException and
        // an out-of-range index throws ArrayIndexOutOfBoundsException.
        return state[Integer.parseInt(status)];
    }

  //字段空值转换
    public static String setNullToNullRep(String origin,String replacep){
        if (TextUtils.isEmpty(origin)||origin.equals("null")){
            return replacep;
        }
        return origin;
    }

    //金额转换保留小数点位数
    public static String getMoneyDigits(String num,int A) {
       // Zero, like empty input, yields "0". A is the number of decimals: 0 rounds to a whole
       // number through getNumberDigits, otherwise String.format uses the default locale, so
       // ("3.14159", 2) gives "3.14" with that locale's decimal separator.
       if ( num!=null && !num.isEmpty() && !num.equals("null") && Double.valueOf(num) != 0) {
            if (A == 0) return getNumberDigits(num);
            Double doubleNum = Double.valueOf(num);
            return String.format("%." + A + "f", doubleNum);
        } else {
            return "0";
        }
    }

    //金额转换保留小数点位数
    public static String getPriceDigits(String num,int A) {
        // Same as getMoneyDigits with a ￥ prefix, and "￥0" for zero or empty input.
        if ( num!=null && !num.isEmpty() && !num.equals("null") && Double.valueOf(num) != 0) {
            if (A == 0) return "￥"+getNumberDigits(num);
            Double doubleNum = Double.valueOf(num);
            return "￥"+String.format("%." + A + "f", doubleNum);
        } else {
            return "￥0";
        }
    }

    public static String getPriceDigits2(String num,int A) {
        // Differs from getPriceDigits only in returning an empty string for zero or empty input.
        if ( num!=null && !num.isEmpty() && !num.equals("null") && Double.valueOf(num) != 0) {
            if (A == 0) return "￥"+getNumberDigits(num);
            Double doubleNum = Double.valueOf(num);
            return "￥"+String.format("%." + A + "f", doubleNum);
        } else {
            return "";
        }
    }

    //数字转换保留小数点位数
    public static String getNumberDigits(String num,int A) {
        // Behaves exactly like getMoneyDigits.
        if ( num!=null && !num.isEmpty() && !num.equals("null") && Double.valueOf(num) != 0) {
            if (A == 0) return getNumberDigits(num);
            Double doubleNum = Double.valueOf(num);
            return String.format("%." + A + "f", doubleNum);
        } else {
            return "0";
        }
    }

    //金额转换
    public static String getNumberDigits(String num) {
        if ( num!=null && !num.isEmpty() && !num.equals("null") && Double.valueOf(num) != 0) {
            // Math.round rounds half up, so "12.5" gives "13" and "-2.5" gives "-2"; the value is
            // then returned as integer text.
            int num2=(int)Math.round(Double.valueOf(num)) ;
            LogUtils.e("num:"+num2);
            String n[]=(String.valueOf(num2)).split(".");
            if (n.length > 0) {
                return n[0];
            } else {
                return String.valueOf(num2);
            }
        } else {
            return "0";
        }
    }

    //数字转换保留小数点位数
    public static String getNumberDigits2(String num,int A) {
        // Unlike getNumberDigits(String, int), zero is formatted too: ("0", 2) gives "0.00"; empty
        // input gives an empty string.
        if ( num!=null && !num.isEmpty() && !num.equals("null") ) {
            if (A == 0) return getNumberDigits(num);
            Double doubleNum = Double.valueOf(num);
            return String.format("%." + A + "f", doubleNum);
        } else {
            return "";
        }
    }

    //金额转换保留小数点位数
    public static String getNumberDigitsNoZero(String num,int A) {
        // A is applied even when it is 0, so ("2.5", 0) goes through "%.0f" instead of
        // getNumberDigits; zero or empty input gives an empty string.
        if ( num!=null && !num.isEmpty() && !num.equals("null") && Double.valueOf(num) != 0) {
            Double doubleNum = Double.valueOf(num);
            return String.format("%." + A + "f", doubleNum);
        } else {
            return "";
        }
    }

    //字段空值转换----
    public static String setNullToNullStr(String origin){
        if (TextUtils.isEmpty(origin)||origin.equals("null")){
            return "";
        }
        return origin;
    }

    //字段0值转换
    public static String setNullToZero(String origin){
        if (TextUtils.isEmpty(origin)||origin.equals("null")){
            return "0";
        }
        return origin;
    }

    /**
     * 0 and any code without a case, such as 22 or 30, return an empty string.
     */
    public static String getResultStr(int result) {
        String out = "";
        switch (result) {
            case 0: //操作成功
                break;
            case 1: //用户名不存在
                out = "用户名不存在";
                break;
            case 2: //密码错误
                out = "密码错误";
                break;
            case 3: //用户已停用
                out = "用户已停用";
                break;
            case 4: //用户已过期
                out = "用户已过期";
                break;
            case 5: //会话不存在
                out = "会话不存在";
                break;
            case 6: //系统出现异常
                out = "系统出现异常";
                break;
            case 7: //请求参数不正确
                out = "请求参数不正确";
                break;
            case 8: //没有车辆或者设备的操作权限
                out = "没有车辆或者设备的操作权限";
                break;
            case 9: //开始时间不得大于结束时间
                out = "开始时间不得大于结束时间";
                break;
            case 10: //查询时间超过范围
                out = "查询时间超过范围";
                break;
            case 11: //录像下载任务已存在
                out = "录像下载任务已存在";
                break;
            case 12: //账号已存在
                out = "账号已存在";
                break;
            case 13: //无操作权限
                out = "无操作权限";
                break;
            case 14: //设备管理数目限制（已达到最大添加数目）
                out = "设备管理数目限制（已达到最大添加数目）";
                break;
            case 15: //设备已存在
                out = "设备已存在";
                break;
            case 16: //车辆已存在
                out = "车辆已存在";
                break;
            case 17: //设备已被使用
                out = "设备已被使用";
                break;
            case 18: //车辆不存在
                out = "车辆不存在";
                break;
            case 19: //设备不存在
                out = "设备不存在";
                break;
            case 20: //设备不属于当前公司
                out = "设备不属于当前公司";
                break;
            case 21: //设备注册数目不匹配，请检查设备数目是否超过注册数目！
                out = "设备注册数目不匹配，请检查设备数目是否超过注册数目！";
                break;
            case 24: //网络连接异常
                out = "网络连接异常";
                break;
            case 25: //规则名称已存在
                out = "规则名称已存在";
                break;
            case 26: //规则不存在
                out = "规则不存在";
                break;
            case 27: //信息不存在
                out = "信息不存在";
                break;
            case 28: //会话号已存在
                out = "会话号已存在";
                break;
            case 29: //公司不存在
                out = "公司不存在";
                break;
            case 32://设备不在线
                out = "设备不在线";
                break;
            case 34: //单点登录用户,已经登录
                out = "单点登录用户,已经登录";
                break;
            case 111003://请求太过频繁
                out = "请求太过频繁,请稍后再试";
                break;
            default:
                break;
        }
        return out;
    }

    /**
     * 将JSON转成Map
     */
    public static Map<String, Object> getMap(String jsonStr) {
        // Copies only the top-level keys; nested objects and arrays stay as JSONObject and
        // JSONArray values, and a JSON null is stored as JSONObject.NULL. Malformed JSON prints
        // the stack trace and returns null.
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(jsonStr);
            Iterator<String> keyIter = jsonObject.keys();
            String key;
            Object value;
            Map<String, Object> valueMap = new HashMap<>();
            while (keyIter.hasNext()) {
                key = keyIter.next();
                value = jsonObject.get(key);
                valueMap.put(key, value);
            }
            return valueMap;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * 将JSON转成Map
     */
    public static Map<Integer, Object> getMap2(String jsonStr) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(jsonStr);
            Iterator<String> keyIter = jsonObject.keys();
            String key;
            Object value;
            Map<Integer, Object> valueMap = new HashMap<>();
            while (keyIter.hasNext()) {
                key = keyIter.next();
                value = jsonObject.get(key);
                // Keys must be decimal integers, e.g. {"3":"a"} maps 3 to "a"; any other key
                // throws NumberFormatException, which the JSONException catch does not handle.
                valueMap.put(Integer.valueOf(key), value);
            }
            return valueMap;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
}
