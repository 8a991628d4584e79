package cn.elronix.file.bean;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.Size;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 删除文件实体
 */
@Getter
@Setter
@ToString
public class RemoveFileDTO {
    /**
     * 文件夹
     */
    @NotBlank
    @Size(min = 1, max = 63)
    String bucket;
    /**
     * 文件名集合
     */
    @NotEmpty
    List<String> childFolder_FreshName;
}
