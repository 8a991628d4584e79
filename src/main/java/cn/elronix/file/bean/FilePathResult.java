package cn.elronix.file.bean;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * 上传响应的json结构
 */
@Getter
@Setter
@ToString
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class FilePathResult {
    /**
     * 相对路径
     * "/uploads/yyyy/MM/dd/xxxx.ext"
     */
    private String relativePath;

    /**
     * 绝对路径
     * "https://oss.example/uploads/yyyy/MM/dd/xxxx.ext"
     */
    private String absolutePath;

    /**
     * 原文件名
     */
    private  String originalName;

    /**
     * 新文件名
     * freshName.ext
     */
    private  String freshName;
}
