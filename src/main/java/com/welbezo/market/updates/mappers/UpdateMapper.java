package com.welbezo.market.updates.mappers;

/**
 * Declares no members, so implementing it adds no required methods.
 */
public interface UpdateMapper {

}
