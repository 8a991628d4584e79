package cn.elronix.file.bean;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 获取外链分享URL参数
 */
@Getter
@Setter
@ToString
public class ExpireDateDTO {
    /**
     * 文件夹
     */
    @NotBlank
    @Size(min = 1, max = 63)
    String bucket;

    /**
     * 文件名
     */
    @NotBlank
    String childFolder_FreshName;

    /**
     * 外链分享时间
     * 单位秒(s)
     * 可以存储1秒到7天
     */
    @Min(1L)
    @Max(604800L)
    @NotNull
    Integer expires;

}
