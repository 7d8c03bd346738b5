/*
 * Holds a fixed JSON text whose top-level keys ret, retInfo and resources match the fields of
 * JsonRootBean. Each resources entry points to its parent through parentId, so the flat array
 * describes a tree.
 */
package com.example.admin.kotlindatabinding.modules.cloudprocessing.bean;

public class JsonRes {

    /**
     * No entry has resourceId 100, so the entries with parentId 100 are the roots. An entry with
     * parentId 107 or 108 sits under the root that has that resourceId. The entry with resourceId
     * 230 has parentId 120, and 120 sits under 108, so 230 lies three levels deep.
     */
    public static final String json_res = "{\n" +
            "  \"ret\": \"0\",\n" +
            "  \"retInfo\": \"服务器请求\",\n" +
            "  \"resources\": [\n" +
            "   {\n" +
            "      \"parentId\": 100,\n" +
            "      \"resourceId\": 107,\n" +
            "      \"name\": \"个人中心\"\n" +
            "    },\n" +
            "   {\n" +
            "      \"parentId\": 100,\n" +
            "      \"resourceId\": 108,\n" +
            "      \"name\": \"上报反馈\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"parentId\": 107,\n" +
            "      \"resourceId\": 106,\n" +
            "      \"name\": \"活动上报\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"parentId\": 107,\n" +
            "      \"resourceId\": 109,\n" +
            "      \"name\": \"新活动上报\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"parentId\": 107,\n" +
            "      \"resourceId\": 106,\n" +
            "      \"name\": \"问题上报\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"parentId\": 107,\n" +
            "      \"resourceId\": 122,\n" +
            "      \"name\": \"柜位置评级\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"parentId\": 108,\n" +
            "      \"resourceId\": 119,\n" +
            "      \"name\": \"销售报表\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"parentId\": 108,\n" +
            "      \"resourceId\": 120,\n" +
            "      \"name\": \"会员分析\"\n" +
            "    },\n" +
            "    {\n" +
            "      \"parentId\": 120,\n" +
            "      \"resourceId\": 230,\n" +
            "      \"name\": \"会员构成\"\n" +
            "    }\n" +
            "  ]\n" +
            "}";
}
