package com.velratro.data.entity;

import lombok.Data;

import java.io.Serializable;

@Data
public class DataZidianValue implements Serializable {
	Long id;
	Long keyId;
	Long companyId;
	Long parentId;
	Integer valueCode;
	String valueName;
}
