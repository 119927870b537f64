package com.britevan.buslivebas.model;

/**
 * PK 结果
 */
public class ApiPkResult {
}
