/*
 * Holds a multi-file upload request: a bucket name that must be non-blank and 1 to 63 characters,
 * one optional child folder, and the file list.
 */
package cn.elronix.file.bean;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 多文件上传
 */
@Getter
@Setter
@ToString
public class UploadsDTO {
    /**
     * 文件夹,即bucket
     */
    @NotBlank
    @Size(min = 1, max = 63)
    String bucket;

    /**
     * 子文件夹
     */
    String childFolder;

    /**
     * Has no constraint, so validation accepts a null or empty list; each entry pairs a file with
     * an optional custom name.
     */
    List<UploadFileInfo> files;

}
