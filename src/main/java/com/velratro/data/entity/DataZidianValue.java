/*
 * One value row; parentId links values into the tree that getZidianTree builds.
 */
package com.velratro.data.entity;

import lombok.Data;

@Data
public class DataZidianValue {
	Long id;
	Long keyId;
	Long companyId;
	Long parentId;
	Integer valueCode;
	String valueName;
}
